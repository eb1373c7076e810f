package unnamed;

import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

/**
 * Checks on runtime permission results.
 */
public final class PermissionUtils {

    /**
     * Whether every result is a grant; an empty result (a cancelled request) is not.
     */
    public static boolean verifyPermissions(int... grantResults) {
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Whether the system would explain any of the permissions before asking again; false for a
     * permission denied with "don't ask again".
     */
    public static boolean shouldShowRequestPermissionRationale(Fragment fragment, String... permissions) {
        for (String permission : permissions) {
            if (fragment.shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }
        return false;
    }
}
