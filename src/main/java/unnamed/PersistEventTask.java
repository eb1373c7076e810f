/*
 * A critical section that saves one event for its transport context in the scheduler's event
 * store, then asks the scheduler's work scheduler to schedule that context. It always returns
 * null.
 */
package unnamed;

public final class PersistEventTask implements SynchronizationGuard.CriticalSection {
    public final DefaultScheduler runtime;
    public final TransportContext context;
    public final EventInternal event;

    public PersistEventTask(DefaultScheduler runtime, TransportContext context, EventInternal event) {
        this.runtime = runtime;
        this.context = context;
        this.event = event;
    }

    @Override
    public Object execute() {
        DefaultScheduler runtime = this.runtime;
        TransportContext context = this.context;
        EventInternal event = this.event;
        // The event is stored before work is scheduled for its context, and the result of persist,
        // which may be null, is ignored.
        runtime.eventStore.persist(context, event);
        runtime.workScheduler.schedule(context, 1);
        return null;
    }
}
