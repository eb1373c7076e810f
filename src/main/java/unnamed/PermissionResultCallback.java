/*
 * React Native callback that hands a permission result to the host's current permission listener.
 * The listener is removed only when it returns true from onRequestPermissionsResult; otherwise it
 * stays for later results.
 */
package unnamed;

import com.facebook.react.bridge.Callback;

public class PermissionResultCallback implements Callback {
    public final PermissionRequestHost owner;
    public final int requestCode;
    public final String[] permissions;
    public final int[] grantResults;

    public PermissionResultCallback(PermissionRequestHost permissionsModule, int requestCode, String[] permissions, int[] grantResults) {
        this.owner = permissionsModule;
        this.requestCode = requestCode;
        this.permissions = permissions;
        this.grantResults = grantResults;
    }

    @Override
    public void invoke(Object... args) {
        PermissionResultListener listener = this.owner.permissionListener;
        // The callback's own arguments are ignored; only the values captured at construction are
        // forwarded.
        if (listener != null && listener.onRequestPermissionsResult(this.requestCode, this.permissions, this.grantResults)) {
            this.owner.permissionListener = null;
        }
    }
}
