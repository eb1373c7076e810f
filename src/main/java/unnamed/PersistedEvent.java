package unnamed;

/**
 * An event as stored in the event store.
 */
public abstract class PersistedEvent {
}
