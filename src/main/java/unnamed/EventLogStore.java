package unnamed;

/**
 * The session's event log: writeEvent adds an event, persist writes the log out.
 */
public interface EventLogStore {
    void writeEvent(String event);

    void persist();
}
