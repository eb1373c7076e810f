/*
 * Runs one continuation step and chains its outcome into the parent's result task. The
 * continuation receives the source task's result, and its errors are mapped onto resultTask: an
 * unwrapped cause, a cancellation, or any other exception. When it returns a task, the parent is
 * registered as its success, failure and cancel listener, so resultTask settles only once that
 * task does. A null return fails resultTask with a NullPointerException.
 */
package unnamed;

import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public final class ContinuationRunner implements Runnable {
    public final ContinuationCompletionListener parent;
    public final Task source;

    public ContinuationRunner(ContinuationCompletionListener listener, Task task) {
        this.parent = listener;
        this.source = task;
    }

    @Override
    public final void run() {
        Task next;
        try {
            // Reading the source result inside the try means a failed or cancelled source is
            // reported through the same catch blocks as a throwing continuation.
            next = this.parent.continuation.then(this.source.getResult());
        } catch (RuntimeExecutionException e) {
            // The wrapped cause is used so resultTask fails with the underlying exception; a cause
            // that is not an Exception, such as an Error, leaves the wrapper itself as the
            // failure.
            if (e.getCause() instanceof Exception) {
                ContinuationCompletionListener listener = this.parent;
                listener.resultTask.setException((Exception) e.getCause());
                return;
            }
            this.parent.resultTask.setException(e);
            return;
        } catch (CancellationException e) {
            this.parent.resultTask.setCanceled();
            return;
        } catch (Exception e) {
            this.parent.resultTask.setException(e);
            return;
        }

        // A null task cannot have listeners attached, so it is turned into a failure instead.
        if (next == null) {
            ContinuationCompletionListener listener = this.parent;
            listener.resultTask.setException(new NullPointerException("Continuation returned null"));
            return;
        }
        Executor executor = TaskExecutors.DIRECT;
        // All three listeners are needed so resultTask settles whichever way next finishes.
        next.addOnSuccessListener(executor, this.parent);
        next.addOnFailureListener(executor, this.parent);
        next.addOnCanceledListener(executor, this.parent);
    }
}
