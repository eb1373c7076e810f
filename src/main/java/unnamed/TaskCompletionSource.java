package unnamed;

/**
 * Completes a Play Core task: trySetException fails it, unless it has already completed.
 */
public class TaskCompletionSource<T> {
    public final CompletableTask<T> task = new CompletableTask<>();

    public boolean trySetException(Exception exception) {
        Checks.checkNotNull(exception, "Exception must not be null");
        synchronized (task.lock) {
            if (task.complete) {
                return false;
            }
            task.complete = true;
            task.exception = exception;
        }
        task.listeners.drainListeners(task);
        return true;
    }
}
