package unnamed;

/** The construction marker LazyFieldEntry takes; it carries nothing. */
public final class LazyFieldEntryAccess {
    /**
     * The constructor is private, so no instance can be made outside this class.
     */
    private LazyFieldEntryAccess() {
    }
}
