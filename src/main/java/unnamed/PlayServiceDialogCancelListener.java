package unnamed;

import android.content.DialogInterface;

import com.seltevex.candidate.engageapp.base.BaseSplashActivity;

/**
 * A cancelled Play Services error dialog leaves the app the same way an unresolvable error does.
 */
public final class PlayServiceDialogCancelListener implements DialogInterface.OnCancelListener {
    public final BaseSplashActivity activity;

    public PlayServiceDialogCancelListener(BaseSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // A back press or outside tap cancels the dialog; both end in the same error path as an
        // unresolvable error.
        BaseSplashActivity.showPlayServiceError(this.activity);
    }
}
