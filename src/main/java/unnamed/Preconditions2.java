package unnamed;

/** Assertions of the React Native and Fresco copies. */
public final class Preconditions2 {

    /** Returns the value; throws AssertionError when it is null. */
    public static <T> T assertNotNull(T value) {
        if (value == null) {
            // This is an Error, not an exception, so catch blocks for Exception do not catch it.
            throw new AssertionError("Expected object to not be null!");
        }
        return value;
    }

    /** The value, or a NullPointerException when it is null. */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** An IllegalArgumentException with the message when the expression is false. */
    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            // String.valueOf turns a null message into the text "null" instead of failing.
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }
}
