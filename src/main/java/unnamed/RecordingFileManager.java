/*
 * When built, stores its context, file name and callback along with default tuning values, then
 * checks that all three required permissions are granted. If any is missing, it asks the callback
 * to request them; otherwise it makes sure a fixed directory under external storage exists.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import java.io.File;

public final class RecordingFileManager {
    public float amplitudeThreshold;
    public Context context;
    public String fileName;
    public PermissionCallback permissionCallback;
    public final String[] requiredPermissions;
    public float timeoutMillis;

    /**
     * Only fileName is null-checked here; the callback is needed only when permissions are
     * missing.
     */
    public RecordingFileManager(Context context2, String fileName2, PermissionCallback permissionCallback2) {
        if (fileName2 == null) {
            Intrinsics.throwParameterIsNullException("fileName");
            throw null;
        }
        this.context = context2;
        this.fileName = fileName2;
        this.permissionCallback = permissionCallback2;
        this.timeoutMillis = 15000.0f;
        this.amplitudeThreshold = 0.25f;
        this.requiredPermissions = new String[]{"android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        Context context3 = this.context;
        boolean z = true;
        // On API 22 and below, permissions are granted at install time, so the check is skipped
        // and z stays true.
        if (Build.VERSION.SDK_INT > 22) {
            int length = this.requiredPermissions.length;
            int i = 0;
            for (int i2 = 0; i2 < length; i2++) {
                // checkSelfPermission returns 0 for a granted permission. z is true only when all
                // three are counted, so two out of three gives false.
                if (ContextCompat.checkSelfPermission(context3, this.requiredPermissions[i2]) == 0) {
                    i++;
                }
            }
            z = i == this.requiredPermissions.length;
        }
        if (!z) {
            this.permissionCallback.onPermissionsNeeded(this.requiredPermissions);
        } else {
            // An existing directory is accepted as is; otherwise mkdirs must succeed, or a
            // RuntimeException ends construction.
            File file = new File(Environment.getExternalStorageDirectory(), ViewUtils2.concatStr(File.separator, "Seltevex/SeltevexCandidate"));
            if (file.exists()) {
                file.getAbsolutePath();
                String str = File.separator;
            } else if (file.mkdirs()) {
                file.getAbsolutePath();
                String str2 = File.separator;
            } else {
                throw new RuntimeException("Not able to make Directories");
            }
        }
    }

    public interface PermissionCallback {
        void onPermissionsNeeded(String[] strArr);
    }

}
