package unnamed;

/** The client ClientHolder makes: it keeps the holder and the context it was made with. */
public class ClientImpl implements ClientApi.Callback {
    public final ClientHolder holder;
    public final ClientContext context;

    /**
     * Neither argument is checked, so both may be null.
     */
    public ClientImpl(ClientHolder holder, ClientContext context) {
        this.holder = holder;
        this.context = context;
    }
}
