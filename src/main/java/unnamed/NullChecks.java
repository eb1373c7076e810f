package unnamed;

/**
 * Kotlin's null checks under another name (see {@link Intrinsics}): each throws the exception
 * Kotlin throws there.
 */
public final class NullChecks {
    /**
     * Only static helpers, so there are no instances.
     */
    private NullChecks() {
    }

    public static void throwParameterIsNull(String paramName) {
        Intrinsics.throwParameterIsNull(paramName);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwNpe() {
        Intrinsics.throwNpe();
    }

    /** Throws a NullPointerException naming the expression when value is null. */
    public static void checkValueNotNull(Object value, String expression) {
        if (value == null) {
            // Example: expression "view" gives the message "view must not be null".
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
