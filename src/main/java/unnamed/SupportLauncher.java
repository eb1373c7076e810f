package unnamed;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import com.seltevex.candidate.engageapp.base.permissions.BasePermissionActivity;

/**
 * Permission requests of BasePermissionActivity screens. Request code 4 asks for storage, which a
 * web form needs to attach files.
 */
public final class SupportLauncher {
    /**
     * The storage set for request code 4, shared with PermissionRequests so both name the same
     * permissions.
     */
    public static final String[] permissionsForRequest4 = PermissionRequests.permissions;
    /** Camera, for request code 0: scanning a QR code (launch). */
    public static final String[] permissionsForRequest0 = {Manifest.permission.CAMERA};
    /** Phone calls, for request code 1: dialling a support number (checkPhoneNumber). */
    public static final String[] permissionsForRequest1 = {Manifest.permission.CALL_PHONE};
    /** Microphone, for request code 2; no screen of the app asks with this code. */
    public static final String[] permissionsForRequest2 = {Manifest.permission.RECORD_AUDIO};
    /** Camera and microphone, for request code 3: joining a live session. */
    public static final String[] permissionsForRequest3 = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    /** The action waiting for the answer to request code 1; cleared after every answer. */
    public static PermissionGrantedCallback pendingRequest1;

    /**
     * With storage already granted the screen goes on at once; otherwise it is asked for, and
     * BasePermissionActivity reports the answer.
     */
    public static void setup(BasePermissionActivity activity) {
        if (PermissionUtils.hasPermissions(activity, permissionsForRequest4)) {
            // When the permission is already granted, no dialog is shown and the activity goes on
            // at once.
            activity.onPermissionGranted4();
        } else {
            // Code 4 must match the code BasePermissionActivity checks when the answer arrives, or
            // the reply is not linked to this request.
            ActivityCompat.requestPermissions(activity, permissionsForRequest4, 4);
        }
    }

    /**
     * With the camera already granted the screen starts scanning at once; otherwise it is asked
     * for, and BasePermissionActivity reports the answer.
     */
    public static void launch(BasePermissionActivity activity) {
        if (PermissionUtils.hasPermissions(activity, permissionsForRequest0)) {
            // With the camera granted, scanning starts without a dialog.
            activity.onPermissionGranted();
        } else {
            // Code 0 links the answer to the camera request, which has its own permission set.
            ActivityCompat.requestPermissions(activity, permissionsForRequest0, 0);
        }
    }
}
