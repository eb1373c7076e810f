package unnamed;

/**
 * Schedules uploads; its guard runs the work against the store of pending events.
 */
public abstract class WorkScheduler implements UploadScheduler {
    /**
     * Both fields are null until assigned.
     */
    public SyncGuard guard;
    public EventStore store;
}
