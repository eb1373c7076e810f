package unnamed;

import java.util.Locale;

/** Small shared helpers. */
public final class Utils {

    /** The form keys are compared in: trimmed and lower-cased. */
    public static String normalizeKey(String key) {
        return key.trim().toLowerCase(Locale.ROOT);
    }

    /** An error no emitter took goes to RxJava's global error handler, so it is not lost. */
    public static void onUnhandledError(Throwable error) {
        io.reactivex.plugins.RxJavaPlugins.onError(error);
    }
}
