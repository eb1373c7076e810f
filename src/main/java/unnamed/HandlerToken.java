package unnamed;

/** The construction marker ListFieldHandler subclasses take; it carries nothing. */
public final class HandlerToken {
    /**
     * Private: no token can be made outside this class.
     */
    private HandlerToken() {
    }
}
