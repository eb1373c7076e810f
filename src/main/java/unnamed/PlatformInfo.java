package unnamed;

import android.os.Build;

/**
 * Platform checks; check fails on an API level below 16, where the memory figures read next are
 * missing.
 */
public final class PlatformInfo {
    public static void check() {
        // Throws rather than returns, so callers stop before reading the missing figures.
        if (Build.VERSION.SDK_INT < 16) {
            throw new IllegalStateException("API level " + Build.VERSION.SDK_INT + " is not supported");
        }
    }
}
