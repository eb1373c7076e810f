package unnamed;

/** The construction token SmallSortedMap and its EntrySet take; it carries nothing. */
public final class SmallSortedMapMarker {
    /**
     * The constructor is private and nothing here creates an instance, so callers can only pass
     * null.
     */
    private SmallSortedMapMarker() {
    }
}
