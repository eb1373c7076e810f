package unnamed;

import android.util.Log;

/**
 * The analytics service logger; warning logs at warning level.
 */
public class ServiceLogger {
    public final LevelLogger warning = new LevelLogger(Log.WARN);

    /** Logs a message with one value at a fixed priority, under the tag GAv4. */
    public static final class LevelLogger {
        public final int priority;

        public LevelLogger(int priority) {
            this.priority = priority;
        }

        public void log(String message, Object value) {
            // Message and value are joined as "message: value"; a null value prints as "null".
            Log.println(priority, "GAv4", message + ": " + value);
        }
    }
}
