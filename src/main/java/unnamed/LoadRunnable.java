/*
 * Each run wraps the owner in a new GuardedWork and passes it to the owner's guard to run as a
 * critical section.
 */
package unnamed;

public final class LoadRunnable implements Runnable {
    public final WorkScheduler owner;

    @Override
    public void run() {
        this.owner.guard.runCriticalSection(new GuardedWork(this.owner));
    }

    public LoadRunnable(WorkScheduler workScheduler) {
        this.owner = workScheduler;
    }
}
