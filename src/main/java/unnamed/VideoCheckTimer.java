/*
 * Countdown timer for a face detection screen. Each tick writes the formatted remaining time into
 * the counter view. On finish, if detection hasn't completed, it shows the video check error
 * layout and pauses the host; when the host is retrying, it first also shows the not-detected and
 * contact-support texts.
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.seltevex.android.sdk.proview.R$id;

public final class VideoCheckTimer extends CountDownTimer {
    public final FaceDetectionFragment2 host;

    public VideoCheckTimer(FaceDetectionFragment2 faceDetectionFragment2, long j, long j2) {
        super(j, j2);
        this.host = faceDetectionFragment2;
    }

    @Override
    public void onFinish() {
        // Finishing after detection is done does nothing, so a late onFinish cannot bring up the
        // error layout.
        if (!this.host.faceDetectionDone) {
            if (this.host.isRetrying) {
                // The root view is fetched again for each widget; a null root fails with an
                // uninitialized-property exception naming mView.
                View rootView = this.host.requireRootView();
                if (rootView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mView");
                    throw null;
                }
                AppCompatTextView appCompatTextView = (AppCompatTextView) rootView.findViewById(R$id.tv_not_detected_text);
                Intrinsics.checkExpressionValueIsNotNull(appCompatTextView, "mView.tv_not_detected_text");
                ViewUtils.show(appCompatTextView);
                View view = this.host.requireRootView();
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mView");
                    throw null;
                }
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(R$id.tv_contact_support);
                Intrinsics.checkExpressionValueIsNotNull(appCompatTextView2, "mView.tv_contact_support");
                ViewUtils.show(appCompatTextView2);
            }
            View requireRootView = this.host.requireRootView();
            ViewUtils2.showView(requireRootView, R$id.layout_video_check_error, "mView.layout_video_check_error");
            // The host is paused only after the error layout is shown.
            this.host.pauseState();
        }
    }

    @Override
    public void onTick(long j) {
        // j is the remaining time in milliseconds passed by CountDownTimer; unlike onFinish, this
        // path does not null-check the root view.
        TextView textView = (AppCompatTextView) this.host.requireRootView().findViewById(R$id.counter_tv);
        Intrinsics.checkExpressionValueIsNotNull(textView, "mView.counter_tv");
        TimeFormatter timeFormatter = TimeFormatter.INSTANCE;
        textView.setText(TimeFormatter.format(j));
    }
}
