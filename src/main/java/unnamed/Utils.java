package unnamed;

import java.util.Locale;

/** Small shared helpers. */
public final class Utils {

    /** The form keys are compared in: trimmed and lower-cased. */
    public static String normalizeKey(String key) {
        return key.trim().toLowerCase(Locale.ROOT);
    }
}
