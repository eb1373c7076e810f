package unnamed;

/** String helpers. */
public final class StringUtil {
    private StringUtil() {
    }

    /** The two strings joined. */
    public static String concat(String first, String second) {
        // Java string concatenation turns a null argument into "null" in the result.
        return first + second;
    }
}
