package unnamed;

/** Assertions of the React Native and Fresco copies. */
public final class Preconditions2 {

    /** Returns the value; throws AssertionError when it is null. */
    public static <T> T assertNotNull(T value) {
        if (value == null) {
            throw new AssertionError("Expected object to not be null!");
        }
        return value;
    }
}
