package unnamed;

/**
 * Records the outcome of an upload in the store; run inside the upload worker's guard. A
 * transient error marks the events failed and schedules another attempt; otherwise the events are
 * marked sent, a success records when the backend may be called next, and events still pending
 * get a new upload scheduled.
 */
public final class HandleUploadResultTask implements SynchronizationGuard.CriticalSection<Object> {
    public final UploadWorker owner;
    public final UploadResult result;
    public final Iterable<PersistedEvent> events;
    public final TransportContext context;
    public final int attemptNumber;

    public HandleUploadResultTask(UploadWorker owner, UploadResult result, Iterable<PersistedEvent> events, TransportContext context, int attemptNumber) {
        this.owner = owner;
        this.result = result;
        this.events = events;
        this.context = context;
        this.attemptNumber = attemptNumber;
    }

    @Override
    public Object execute() {
        SimpleUploadResult outcome = (SimpleUploadResult) result;
        // On a transient error the events stay stored, are counted as failed, and the next attempt
        // number is scheduled.
        if (outcome.status == UploadResult.Status2.TRANSIENT_ERROR) {
            owner.storage.recordFailure(events);
            owner.eventStore.schedule(context, attemptNumber + 1);
            return null;
        }
        // Any other status marks the events sent, so they are not uploaded again.
        owner.storage.markSent(events);
        if (outcome.status == UploadResult.Status2.OK) {
            // Example: with now at 1000 and a wait of 500, next call time 1500 is recorded.
            owner.storage.recordNextCallTime(context, owner.clock.now() + outcome.nextRequestWaitMillis);
        }
        if (owner.storage.hasPendingEvents(context)) {
            // Events still pending get a fresh schedule, starting again at attempt 1.
            owner.eventStore.schedule(context, 1);
        }
        return null;
    }
}
