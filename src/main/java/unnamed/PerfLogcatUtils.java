/*
 * Reads the boolean manifest meta-data key "firebase_performance_logcat_enabled" and caches the
 * value in a static field for later calls.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

/**
 * Util class to check Logcat is enabled or not.
 */
public final class PerfLogcatUtils {
    public static Boolean logcatEnabledCache = null;

    public static boolean isPerfLogcatEnabled(@NonNull Context context) {
        // Only a successful read fills the cache, so after a successful read no later call queries
        // the package manager.
        if (logcatEnabledCache != null) {
            return logcatEnabledCache;
        }

        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo
                    (context.getPackageName(), PackageManager.GET_META_DATA);
            logcatEnabledCache = applicationInfo.metaData.getBoolean
                    ("firebase_performance_logcat_enabled", false);
            return logcatEnabledCache;
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            PerfLogger.getInstance().log("No perf logcat meta data found " + e.getMessage());
            return false;
        }
    }
}
