/*
 * Producer side of a TaskImpl: each method tries to complete the task once, with a result, an
 * error or a cancellation, and throws IllegalStateException if the task is already complete.
 */
package unnamed;

public class TaskCompletionSource2<TResult> {
    public final TaskImpl<TResult> task = new TaskImpl<>();

    public void setResult(TResult tresult) {
        if (!this.task.trySetResult(tresult)) {
            throw new IllegalStateException("Cannot set the result of a completed task.");
        }
    }

    public void setException(Exception exc) {
        boolean set;
        // The completion check and the store happen under the task's lock, so only one completer
        // wins; waiters are woken and continuations run while the lock is still held.
        synchronized (this.task.lock) {
            set = false;
            if (!this.task.complete) {
                this.task.complete = true;
                this.task.error = exc;
                this.task.errorObserved = false;
                this.task.lock.notifyAll();
                this.task.runContinuations();
                set = true;
            }
        }
        if (!set) {
            throw new IllegalStateException("Cannot set the error on a completed task.");
        }
    }

    public void cancel() {
        if (!this.task.trySetCancelled()) {
            throw new IllegalStateException("Cannot cancel a completed task.");
        }
    }
}
