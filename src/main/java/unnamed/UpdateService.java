package unnamed;

import android.os.Bundle;

/**
 * Asks the in-app update service about updates of this package; createParams carries the Play
 * Core version the service is told (as the asset pack service's options do).
 */
public abstract class UpdateService {
    public static final TagLogger logger = new TagLogger("AppUpdateService");

    public final String packageName;
    public final UpdateConnection serviceConnection;

    public UpdateService(String packageName, UpdateConnection serviceConnection) {
        this.packageName = packageName;
        this.serviceConnection = serviceConnection;
    }

    public static Bundle createParams(UpdateService owner, String name) {
        // Each call makes a new Bundle, so a caller may add its own entries without touching
        // another caller's.
        Bundle bundle = new Bundle();
        bundle.putInt("playcore_version_code", 10900);
        return bundle;
    }
}
