package unnamed;

/**
 * Argument and state checks that throw on failure.
 */
public final class Checks {
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Use this for bad object state; it throws IllegalStateException, not
     * IllegalArgumentException.
     */
    public static void checkState(boolean state, String message) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }
}
