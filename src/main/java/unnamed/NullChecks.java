package unnamed;

/** Kotlin's null checks under another name: each throws the exception Kotlin throws there. */
public final class NullChecks {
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
}
