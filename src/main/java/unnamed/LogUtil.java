package unnamed;

import android.util.Log;

/** Logging helpers. */
public final class LogUtil {
    /**
     * Private so this holder of static helpers is never instantiated.
     */
    private LogUtil() {
    }

    /** Logs the message at error level under the tag. */
    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
