package unnamed;

/**
 * Buttons of an answer screen's permission dialog: the action asks for the storage permissions
 * again (request code 8, as PermissionDeniedFragment routes them); cancel only closes the dialog,
 * which FullScreenDialog has already done.
 */
public final class PermissionDialogCallback implements FullScreenDialog.FullScreenDialogCallback {
    public final PermissionDeniedFragment fragment;

    public PermissionDialogCallback(PermissionDeniedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        // Dismissed here because FullScreenDialog closes the dialog itself only on cancel.
        fragment.permissionDeniedDialog.dialog.dismiss();
        // Code 8 is the one PermissionDeniedFragment routes these permissions by.
        fragment.requestPermissions(PermissionRequests.permissions, 8);
    }

    @Override
    public void onCancel() {
    }
}
