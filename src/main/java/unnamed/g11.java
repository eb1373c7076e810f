package unnamed;

/** The construction marker f11's subclasses take; it carries nothing. */
public final class g11 {
    /**
     * Private, so no code outside g11 can make an instance.
     */
    private g11() {
    }
}
