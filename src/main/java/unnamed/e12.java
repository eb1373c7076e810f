package unnamed;

/**
 * Measurement limits; a is the most bundles uploaded per iteration.
 */
public interface e12 {
    /**
     * Returns a long, so narrowing it to int could wrap large limits.
     */
    long a();
}
