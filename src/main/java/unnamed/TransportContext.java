package unnamed;

/**
 * The backend and settings a batch of events is sent with.
 */
public abstract class TransportContext {
}
