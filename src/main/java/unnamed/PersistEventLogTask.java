package unnamed;

/**
 * Writes a session's event log out; submitted to the release manager's worker.
 */
public final class PersistEventLogTask implements Runnable {
    public final ReleaseManager owner;
    public final EventLogStore events;

    public PersistEventLogTask(ReleaseManager owner, EventLogStore events) {
        this.owner = owner;
        this.events = events;
    }

    @Override
    public void run() {
        // All the work is the store's own persist, on whichever thread runs this task.
        events.persist();
    }
}
