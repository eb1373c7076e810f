package unnamed;

/**
 * Says whether an int value is valid.
 */
public interface IntFilter {
    /**
     * What counts as valid is up to each implementation.
     */
    boolean isValid(int value);
}
