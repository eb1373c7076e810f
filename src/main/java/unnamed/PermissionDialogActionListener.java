package unnamed;

import com.seltevex.candidate.engageapp.base.permissions.BasePermissionActivity;

/**
 * Buttons of BasePermissionActivity's permission dialog: the action ("Turn on") goes to
 * onAdditionalPermissionDenied, where the screens ask for the permissions again; cancel, which
 * FullScreenDialog has already dismissed, goes to onAdditionalPermissionGranted, where the screens
 * close.
 */
public final class PermissionDialogActionListener implements FullScreenDialog.FullScreenDialogCallback {
    public final BasePermissionActivity activity;

    public PermissionDialogActionListener(BasePermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // The action calls the Denied hook; swapping it with onCancel's would make "Turn on" close
        // the screens instead of asking again.
        activity.onAdditionalPermissionDenied();
    }

    @Override
    public void onCancel() {
        // Cancel calls the Granted hook, which closes the screens; the dialog is not dismissed
        // again here.
        activity.onAdditionalPermissionGranted();
    }
}
