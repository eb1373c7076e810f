package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.seltevex.android.sdk.proview.feature.webview.WebViewActivity;

/**
 * One listener class serves several buttons. The action selects the handler; the target is the
 * screen that owns the buttons: VolumeCheckFragment (0 try again, 1 contact support, 2 try again
 * after a microphone error) or AudioCheckPlayFragment (0 record again, 1 next, 2 play/pause).
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ViewClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (this.target instanceof AudioCheckPlayFragment) {
            AudioCheckPlayFragment fragment = (AudioCheckPlayFragment) this.target;
            if (i == 0) {
                fragment.recordAgain();
            } else if (i == 1) {
                fragment.applyState();
            } else if (i == 2) {
                fragment.togglePlayback();
            }
            return;
        }
        VolumeCheckFragment fragment = (VolumeCheckFragment) this.target;
        if (i == 1) {
            FragmentActivity requireActivity = fragment.requireActivity();
            Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
            WebViewActivity.start(requireActivity, "Contact Support", "https://helpdesk.example/support/tickets/new", true);
            return;
        }
        // Both try-again buttons go back to the recorder and start a new test.
        fragment.showCheckResult$proview_android_sdk_internalReleaseWithoutMinify();
    }
}
