package unnamed;

/**
 * Says whether an int key is known.
 */
public interface IntKeyVerifier {
    /**
     * What counts as known is up to each implementation.
     */
    boolean containsKey(int number);
}
