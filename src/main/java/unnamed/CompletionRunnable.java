package unnamed;

/**
 * Calls the listener of a CompletionDispatcher with the completed task, unless the listener has
 * been cleared meanwhile.
 */
public final class CompletionRunnable<TResult> implements Runnable {
    public final CompletionDispatcher<TResult> owner;
    public final Task<TResult> task;

    public CompletionRunnable(CompletionDispatcher<TResult> owner, Task<TResult> task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        // The listener runs while owner.lock is held, so a slow listener delays anyone clearing
        // it.
        synchronized (owner.lock) {
            if (owner.listener != null) {
                owner.listener.onComplete(task);
            }
        }
    }
}
