package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Asks for the camera and microphone the hardware check needs, under request code 7, whose answer
 * PermissionRequestFragment turns into granted, rationale or denied.
 */
public final class HardwarePermissionRequester {
    public static void requestPermissions(Fragment fragment) {
        // Request code 7 must match the code PermissionRequestFragment checks in its result.
        fragment.requestPermissions(PermissionRequester.FOREGROUND_SERVICE_PERMISSIONS, 7);
    }
}
