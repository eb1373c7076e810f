package unnamed;

/**
 * Completes a Play Core task: trySetException fails it, unless it has already completed.
 */
public class TaskCompletionSource<T> {
    public final CompletableTask<T> task = new CompletableTask<>();

    public boolean trySetException(Exception exception) {
        synchronized (task.lock) {
            // A task that has already completed is left as it is and false is returned; otherwise
            // it fails and true is returned.
            if (task.complete) {
                return false;
            }
        }
        task.setException(exception);
        return true;
    }
}
