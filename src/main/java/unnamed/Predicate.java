package unnamed;

/**
 * A test on one value.
 */
public interface Predicate {
    /**
     * Takes Object, so implementations cast the value themselves.
     */
    boolean test(Object value);
}
