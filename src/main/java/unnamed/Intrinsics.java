/*
 * Static helpers that keep the Kotlin null-check calls working from Java, each handing the check
 * to the Kotlin standard library. Several of the names are aliases of one another.
 */
package unnamed;

/**
 * Kotlin's null-check intrinsics as the recovered code calls them. Each hands on to the Kotlin
 * standard library's own {@link kotlin.jvm.internal.Intrinsics}.
 */
public final class Intrinsics {

    private Intrinsics() {
    }

    /**
     * Null-safe equality: two nulls are equal, and otherwise the values are compared with equals.
     */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameterIsNotNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void throwParameterIsNullException(String paramName) {
        // Passing null always throws a NullPointerException naming the parameter. Callers still
        // write throw null after it because the Java compiler cannot see that this void method
        // never returns.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, paramName);
    }

    public static void throwParameterIsNullNPE(String paramName) {
        // This and throwParameterIsNull reach the same throw as throwParameterIsNullException, so
        // the exception is the same whichever name is called.
        throwParameterIsNullException(paramName);
    }

    public static void throwParameterIsNull(String paramName) {
        throwParameterIsNullException(paramName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwNpe() {
        kotlin.jvm.internal.Intrinsics.throwNpe();
    }

}
