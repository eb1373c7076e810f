package unnamed;

import java.util.concurrent.Executor;

/**
 * Queued failure listener: once the task completes with an exception, the task is passed to the
 * listener on the executor. A successful task is not reported.
 */
public final class FailureListenerEntry<ResultT> implements g03<ResultT> {
    public final Executor executor;
    public final TaskCompletionSource3<ResultT> listener;

    public FailureListenerEntry(Executor executor, TaskCompletionSource3<ResultT> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void a(l03<ResultT> task) {
        // The cast assumes every task reaching this entry is a CompletableTask; any other l03
        // throws ClassCastException here.
        final CompletableTask<ResultT> completed = (CompletableTask<ResultT>) task;
        if (!completed.isSuccessful()) {
            // The listener runs on the executor, not on the thread that completed the task.
            executor.execute(() -> listener.onComplete(completed));
        }
    }
}
