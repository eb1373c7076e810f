package unnamed;

/**
 * Tells the time in milliseconds.
 */
public interface Clock {
    /**
     * Milliseconds; the base of the count is up to the implementation.
     */
    long now();
}
