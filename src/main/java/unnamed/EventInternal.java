package unnamed;

/**
 * An event to be sent by the transport.
 */
public abstract class EventInternal {
}
