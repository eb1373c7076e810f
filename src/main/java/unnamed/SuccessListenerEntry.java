package unnamed;

import java.util.concurrent.Executor;

/**
 * Queued success listener: once the task completes successfully, its result is passed to the
 * listener on the executor. A failed task is not reported.
 */
public final class SuccessListenerEntry<ResultT> implements g03<ResultT> {
    public final Executor executor;
    public final SuccessListener<? super ResultT> listener;

    public SuccessListenerEntry(Executor executor, SuccessListener<? super ResultT> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void a(l03<ResultT> task) {
        // The cast assumes every task given here is a CompletableTask. Any other type throws
        // ClassCastException.
        final CompletableTask<ResultT> completed = (CompletableTask<ResultT>) task;
        if (completed.isSuccessful()) {
            // The result is read on the executor when the listener runs, not here. Failed or
            // cancelled tasks are never reported.
            executor.execute(() -> listener.onSuccess((ResultT) completed.getResult()));
        }
    }
}
