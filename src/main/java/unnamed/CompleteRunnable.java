package unnamed;

/**
 * Tells the listener of an OnCompleteDispatcher that its task has completed, unless the listener
 * has been cleared meanwhile.
 */
public final class CompleteRunnable implements Runnable {
    public final OnCompleteDispatcher owner;

    public CompleteRunnable(OnCompleteDispatcher owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The check and the call both run under the lock, so clearing the listener cannot slip
        // between them. The listener runs while the lock is held.
        synchronized (owner.lock) {
            if (owner.listener != null) {
                owner.listener.onComplete();
            }
        }
    }
}
