package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.seltevex.android.sdk.proview.feature.webview.WebViewActivity;

/**
 * One listener class serves several buttons. The action selects the handler, and every handler
 * casts target to AudioCheckFragment.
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
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        AudioCheckFragment.moveToReady((AudioCheckFragment) this.target);
                        return;
                    }
                    // Any action outside 0 to 3 throws a NullPointerException.
                    throw null;
                }
                FragmentActivity requireActivity = ((AudioCheckFragment) this.target).requireActivity();
                NullChecks.checkExpressionNotNull(requireActivity, "requireActivity()");
                WebViewActivity.start(requireActivity, "Contact Support", "https://helpdesk.example/support/tickets/new", true);
                return;
            }
            AudioCheckFragment.moveToReady((AudioCheckFragment) this.target);
            return;
        }
        AudioWaveRecorder recorder = ((AudioCheckFragment) this.target).mAudioWaveRecorder;
        if (recorder == null) {
            NullChecks.throwUninitializedProperty("mAudioWaveRecorder");
            throw null;
        }
        int i2 = recorder.state;
        // State 10 starts recording and state 40 stops it. Any other state ignores the click.
        if (i2 != 10) {
            if (i2 == 40) {
                recorder.stopRecording();
            }
            return;
        }
        recorder.startRecording();
    }
}
