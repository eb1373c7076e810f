package unnamed;

import java.util.Locale;

/** Small shared helpers. */
public final class Utils {

    /** The form keys are compared in: trimmed and lower-cased. */
    public static String normalizeKey(String key) {
        // Locale.ROOT gives the same lower-casing on every device. Under Turkish rules "I" would
        // become a dotless i.
        return key.trim().toLowerCase(Locale.ROOT);
    }

    /** An error no emitter took goes to RxJava's global error handler, so it is not lost. */
    public static void onUnhandledError(Throwable error) {
        io.reactivex.plugins.RxJavaPlugins.onError(error);
    }

    /** Rejects a field value outside [lowerBound, upperBound]. */
    public static void verifyValueBounds(Object field, int value, int lowerBound, int upperBound) {
        ViewUtils.verifyValueBounds(field, value, lowerBound, upperBound);
    }

    /**
     * checkBounds and checkValueBounds run the same check as verifyValueBounds, under other names.
     */
    public static void checkBounds(Object field, int value, int lowerBound, int upperBound) {
        ViewUtils.verifyValueBounds(field, value, lowerBound, upperBound);
    }

    public static void checkValueBounds(Object field, int value, int lowerBound, int upperBound) {
        ViewUtils.verifyValueBounds(field, value, lowerBound, upperBound);
    }

    /** The long as an int; ArithmeticException when it does not fit. */
    public static int toIntChecked(long value) {
        return ViewUtils.safeToInt(value);
    }
}
