package unnamed;

/**
 * A TransportContext: the name of the backend the events go to and the extras sent with them.
 */
public final class SimpleTransportContext extends TransportContext {
    public final String backendName;
    /**
     * The array is stored as passed, not copied, so later changes by the caller show through.
     */
    public final byte[] extras;

    public SimpleTransportContext(String backendName, byte[] extras) {
        this.backendName = backendName;
        this.extras = extras;
    }
}
