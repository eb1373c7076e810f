package unnamed;

/**
 * Kotlin's null checks under another name (see {@link Intrinsics}).
 */
public final class NullChecks {
    private NullChecks() {
    }

    /** Throws a NullPointerException naming the expression when value is null. */
    public static void checkValueNotNull(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
