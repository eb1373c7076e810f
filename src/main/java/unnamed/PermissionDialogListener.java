package unnamed;

/**
 * Buttons of the permission dialog: the action asks for the permissions again, cancel only closes
 * the dialog.
 */
public final class PermissionDialogListener implements PermissionDeniedDialog.AlertCallback {
    public final PermissionRequestFragment fragment;

    public PermissionDialogListener(PermissionRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onAction() {
        // Asks again with the same flow the fragment used the first time.
        fragment.onPermissionsRequested();
    }
}
