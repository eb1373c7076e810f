package unnamed;

import android.Manifest;

/**
 * The permission sets the SDK's screens ask for.
 */
public final class PermissionRequester {
    /**
     * PROCTORING, FOREGROUND_SERVICE and MANDATORY hold the same two permissions but are separate
     * arrays; changing one does not change the others.
     */
    public static final String[] PROCTORING_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    public static final String[] AUDIO_PERMISSIONS = {Manifest.permission.RECORD_AUDIO};

    /**
     * The camera and microphone the proctoring foreground service records with.
     */
    public static final String[] FOREGROUND_SERVICE_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    public static final String[] MANDATORY_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    /**
     * Asks for the camera and microphone a recording screen needs; the answer comes back to the
     * fragment's onRequestPermissionsResult under request code 7, which grants or denies the flow.
     */
    public static void requestPermissions(androidx.fragment.app.Fragment fragment) {
        // Code 7 has to match the one the fragment's onRequestPermissionsResult checks.
        fragment.requestPermissions(FOREGROUND_SERVICE_PERMISSIONS, 7);
    }
}
