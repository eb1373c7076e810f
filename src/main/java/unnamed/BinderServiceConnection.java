package unnamed;

/**
 * The service connection of a BinderServiceClient.
 */
public class BinderServiceConnection {
    /**
     * The client this connection reports the bound service to.
     */
    public final BinderServiceClient client;

    public BinderServiceConnection(BinderServiceClient client) {
        this.client = client;
    }
}
