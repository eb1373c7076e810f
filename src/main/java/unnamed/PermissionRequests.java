package unnamed;

import android.Manifest;

/**
 * The permissions the SDK's web view asks for (request code 4) before it opens the support ticket
 * page, whose form attaches files from storage.
 */
public final class PermissionRequests {
    /**
     * The array order is the order of grantResults in the permission result.
     */
    public static final String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
}
