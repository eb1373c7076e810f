package unnamed;

/**
 * Passes a successfully completed task to the listener of an ExecutorCompletionListener, unless
 * the listener has been cleared meanwhile.
 */
public final class TaskCompletionRunnable<ResultT> implements Runnable {
    public final ExecutorCompletionListener<ResultT> owner;
    public final CompletableTask<ResultT> task;

    public TaskCompletionRunnable(ExecutorCompletionListener<ResultT> owner, CompletableTask<ResultT> task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        // The check and the call share the owner's lock, so clearing the listener under that same
        // lock stops any later delivery.
        synchronized (owner.lock) {
            if (owner.listener != null) {
                ((TaskCompletionSource3<ResultT>) owner.listener).onComplete(task);
            }
        }
    }
}
