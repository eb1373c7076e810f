package unnamed;

/** The construction marker FieldUpdater's subclasses take; it carries nothing. */
public final class FieldUpdaterAccess {
    /**
     * With the constructor private, only this class itself could make an instance.
     */
    private FieldUpdaterAccess() {
    }
}
