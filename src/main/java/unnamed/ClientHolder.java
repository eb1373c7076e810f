/*
 * Creates and keeps a ClientImpl built from this holder and a ClientContext.
 */
package unnamed;

public class ClientHolder {
    public final ClientApi.Callback client;

    public ClientHolder(ClientContext cc) {
        client = new ClientImpl(this, cc);
    }
}
