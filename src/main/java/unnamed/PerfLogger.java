package unnamed;

import android.util.Log;

/**
 * The performance monitoring logger; logs at info level under the tag FirebasePerformance.
 */
public final class PerfLogger {
    /**
     * Created when the class loads, so getInstance needs no locking.
     */
    public static final PerfLogger instance = new PerfLogger();

    public static PerfLogger getInstance() {
        return instance;
    }

    public void log(String message) {
        // log and info write the same info-level line.
        Log.i("FirebasePerformance", message);
    }

    public void info(String message) {
        Log.i("FirebasePerformance", message);
    }
}
