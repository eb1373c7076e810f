/*
 * Holds a shared logger that writes debug lines to the Android log, plus a per-manager list of
 * registered operations. register adds an operation only once, and MlTaskClient.close removes its
 * operation again.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs ML operations; lifecycle keeps the operations registered with it.
 */
public final class MlTaskManager {
    public static final TaskLogger logger = new TaskLogger();
    public final Lifecycle lifecycle = new Lifecycle();

    public static final class TaskLogger {
        public void debug(String tag, String message) {
            Log.d(tag, message);
        }
    }

    public static final class Lifecycle {
        public final List<Object> registered = new ArrayList<>();

        public synchronized void register(Object operation) {
            // contains compares with equals, so registering an equal operation a second time
            // changes nothing.
            if (!registered.contains(operation)) {
                registered.add(operation);
            }
        }
    }
}
