package unnamed;

/**
 * Supplies a map of flag names to values.
 */
public interface MapSupplier {
    /**
     * Typed Object like MapSource.readMap; callers cast the result themselves.
     */
    Object get();
}
