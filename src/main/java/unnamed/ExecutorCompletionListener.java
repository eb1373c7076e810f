/*
 * Completion handler that acts only on a successful task, posting a TaskCompletionRunnable for it
 * onto the executor. Unsuccessful tasks are ignored. The null check on listener runs under lock,
 * but the execute call happens after the lock is released.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorCompletionListener<ResultT> implements CompletionHandler<ResultT> {
    public final Executor executor;
    public final Object lock = new Object();
    public final TaskCompletionSource3<? super ResultT> listener;

    public ExecutorCompletionListener(Executor executor, TaskCompletionSource3<? super ResultT> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void addCompletionListener(CompletableTask<ResultT> completableTask) {
        if (completableTask.isSuccessful()) {
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new TaskCompletionRunnable(this, completableTask));
        }
    }
}
