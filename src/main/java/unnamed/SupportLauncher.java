package unnamed;

import androidx.core.app.ActivityCompat;

import com.seltevex.candidate.engageapp.base.permissions.BasePermissionActivity;

/**
 * Permission requests of BasePermissionActivity screens. Request code 4 asks for storage, which a
 * web form needs to attach files.
 */
public final class SupportLauncher {
    public static final String[] permissionsForRequest4 = PermissionRequests.permissions;

    /**
     * With storage already granted the screen goes on at once; otherwise it is asked for, and
     * BasePermissionActivity reports the answer.
     */
    public static void setup(BasePermissionActivity activity) {
        if (PermissionUtils.hasPermissions(activity, permissionsForRequest4)) {
            activity.onPermissionGranted4();
        } else {
            ActivityCompat.requestPermissions(activity, permissionsForRequest4, 4);
        }
    }
}
