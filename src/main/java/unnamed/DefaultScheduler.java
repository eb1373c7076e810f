package unnamed;

/**
 * Persists events and schedules their upload.
 */
public class DefaultScheduler {
    /**
     * Public and mutable; nothing in this class sets them, so they start null.
     */
    public EventStore eventStore;
    public WorkScheduler workScheduler;
}
