package unnamed;

/**
 * Keeps the listener waiting for the result of a permission request.
 */
public class PermissionRequestHost {
    /**
     * A single field, so only one listener is held at a time.
     */
    public PermissionResultListener permissionListener;
}
