/*
 * Dialog callback that, on the action button, calls onPermissionsRequested on the fragment it was
 * built with; cancel does nothing.
 */
package unnamed;

public final class TaskCallbacks implements PermissionDeniedDialog.AlertCallback {
    public final PermissionRequestFragment target;

    @Override
    public void onCancel() {
    }

    @Override
    public void onAction() {
        PermissionRequestFragment permissionRequestFragment = target;
        permissionRequestFragment.onPermissionsRequested();
    }

    public TaskCallbacks(PermissionRequestFragment permissionRequestFragment) {
        this.target = permissionRequestFragment;
    }
}
