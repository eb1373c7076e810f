package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * The recorder behind VoiceRecorderView: it records into a file of the given name and, when it is
 * made, tells its listener which of the permissions recording needs are not granted yet.
 */
public final class VoiceRecorder {

    /** Told which recording permissions are missing (an empty array when all are granted). */
    public interface PermissionListener {
        void onPermissionsResult(String[] permissions);
    }

    public final String fileName;

    /**
     * The listener is called inside this constructor, before the recorder is returned to the
     * caller.
     */
    public VoiceRecorder(Context context, String fileName, PermissionListener listener) {
        this.fileName = fileName;
        String[] needed = {Manifest.permission.RECORD_AUDIO};
        java.util.List<String> missing = new java.util.ArrayList<>();
        for (String permission : needed) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // An empty array when every permission is granted; never null.
        listener.onPermissionsResult(missing.toArray(new String[0]));
    }
}
