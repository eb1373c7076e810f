package unnamed;

/**
 * Says whether an int value is supported.
 */
public interface IntPredicate {
    /**
     * What counts as supported is up to each implementation.
     */
    boolean isSupported(int value);
}
