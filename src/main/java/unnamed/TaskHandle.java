/*
 * Holds a task's outcome under the handle's own monitor; either setter marks it complete and wakes
 * threads waiting on the handle.
 */
package unnamed;

/**
 * Handle on a running task; Listener is told about it.
 */
public class TaskHandle<T> {
    public interface Listener {
    }

    public boolean complete;
    public T result;
    public Exception exception;

    public synchronized void setResult(T result) {
        this.result = result;
        this.complete = true;
        notifyAll();
    }

    public synchronized void setException(Exception exception) {
        this.exception = exception;
        this.complete = true;
        notifyAll();
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    /**
     * This is false after setException; success needs completion and no exception.
     */
    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }
}
