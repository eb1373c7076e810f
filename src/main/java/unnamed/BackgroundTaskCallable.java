/*
 * Wraps a BackgroundTask as a Callable; call runs it through BackgroundTask.execute and returns
 * null.
 */
package unnamed;

import java.util.concurrent.Callable;

public class BackgroundTaskCallable implements Callable {
    public final BackgroundTask task;

    public BackgroundTaskCallable(BackgroundTask task) {
        this.task = task;
    }

    @Override
    public Object call() throws Exception {
        BackgroundTask.execute(task);
        return null;
    }
}
