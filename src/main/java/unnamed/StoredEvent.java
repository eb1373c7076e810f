package unnamed;

/**
 * A PersistedEvent: its row id, its context and the event.
 */
public final class StoredEvent extends PersistedEvent {
    /**
     * The row id of the stored event. All three fields are set once, in the constructor.
     */
    public final long id;
    public final TransportContext transportContext;
    public final EventInternal event;

    public StoredEvent(long id, TransportContext transportContext, EventInternal event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }
}
