package unnamed;

/**
 * Null-tolerant string tests: blank, empty and contains, the way the Kotlin string functions
 * treat a null receiver.
 */
public final class StringChecks {

    private StringChecks() {
    }

    /**
     * True for null, empty or whitespace-only text.
     */
    public static boolean isInvalid(CharSequence value) {
        if (value == null) {
            return true;
        }
        for (int i = 0; i < value.length(); i++) {
            // Character.isWhitespace decides each char. Empty text never enters the loop, so it
            // also counts as blank.
            if (!Character.isWhitespace(value.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * True for null or empty text.
     */
    public static boolean isEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }

    /**
     * Whether text contains other. Bit 2 of mask asks for the default, case-sensitive match, in
     * place of the ignoreCase argument.
     */
    public static boolean matches(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        // The bit with value 2 overrides ignoreCase. Other bits of mask are ignored.
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        // Null on either side never matches, even when the other side is empty.
        if (text == null || other == null) {
            return false;
        }
        if (!ignoreCase) {
            // An empty other matches any non-null text.
            return text.toString().contains(other);
        }
        String haystack = text.toString();
        String needle = other.toString();
        // When other is longer, last is negative, the loop never runs, and the answer is false.
        // Example: finding "abc" in "xxABC" gives last 2, matched at i 2.
        int last = haystack.length() - needle.length();
        for (int i = 0; i <= last; i++) {
            if (haystack.regionMatches(true, i, needle, 0, needle.length())) {
                return true;
            }
        }
        return false;
    }
}
