package unnamed;

/** The construction marker MemoryAccessor's subclasses take; it carries nothing. */
public final class AccessorMarker {
    /**
     * Private, so only this class can make an instance; no code here does.
     */
    private AccessorMarker() {
    }
}
