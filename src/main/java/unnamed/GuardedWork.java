package unnamed;

/**
 * Schedules an upload for every backend that has events in the store; run inside the guard.
 */
public final class GuardedWork implements SynchronizationGuard.CriticalSection<Object> {
    public final WorkScheduler owner;

    public GuardedWork(WorkScheduler owner) {
        this.owner = owner;
    }

    @Override
    public Object execute() {
        for (TransportContext context : owner.store.getAllBackends()) {
            // Attempt number 1: a fresh schedule for each backend, not a retry.
            owner.schedule(context, 1);
        }
        return null;
    }
}
