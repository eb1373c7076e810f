/*
 * Tracks one task's outcome under a single lock. The first trySetResult or trySetCancelled wins,
 * and later calls return false. Completing wakes threads waiting on the lock, runs every queued
 * continuation, then drops the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A task whose result, error or cancellation is set once by its completion source; waiting continuations run then. */
public class TaskImpl<TResult> {
    public final Object lock = new Object();
    public boolean complete;
    public boolean cancelled;
    public TResult result;
    public Exception error;
    /**
     * Set when getError hands out a non-null error, recording that the error was read.
     */
    public boolean errorObserved;
    public List<Runnable> continuations = new ArrayList<>();

    public boolean isFaulted() {
        synchronized (lock) {
            return error != null;
        }
    }

    public Exception getError() {
        synchronized (lock) {
            if (error != null) {
                errorObserved = true;
            }
            return error;
        }
    }

    public boolean trySetResult(TResult value) {
        synchronized (lock) {
            // Only the first completion counts; after trySetCancelled, for example, trySetResult
            // returns false and the result stays null.
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            lock.notifyAll();
            runContinuations();
            return true;
        }
    }

    public boolean trySetCancelled() {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            cancelled = true;
            lock.notifyAll();
            runContinuations();
            return true;
        }
    }

    public void runContinuations() {
        synchronized (lock) {
            // Continuations run on the completing thread while the lock is still held.
            for (Runnable continuation : continuations) {
                continuation.run();
            }
            continuations = null;
        }
    }
}
