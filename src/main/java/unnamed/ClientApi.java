package unnamed;

/** A client API; ClientHolder holds its Callback side. */
public interface ClientApi {
    /**
     * Marker with no members; ClientImpl implements it.
     */
    interface Callback {
    }
}
