package unnamed;

/** The context a ClientHolder's client is made with; ImagePipelineConfig's builder makes one. */
public class ClientContext {
    /**
     * Holds no state, so any instance serves equally.
     */
    public ClientContext() {
    }
}
