package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Runs submitted work on its executor; the handle completes with the work's result or error.
 */
public final class TaskQueue {
    public final Executor executor;

    public TaskQueue(Executor executor) {
        this.executor = executor;
    }

    public <T> TaskHandle<T> submit(final Callable<T> work) {
        final TaskHandle<T> handle = new TaskHandle<>();
        executor.execute(() -> {
            try {
                handle.setResult(work.call());
            } catch (Exception e) {
                handle.setException(e);
            }
        });
        // Returned once the work is handed over; it may not be complete yet.
        return handle;
    }
}
