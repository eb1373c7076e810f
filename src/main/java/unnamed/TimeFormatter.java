package unnamed;

import java.util.Locale;

/**
 * Formats a duration in milliseconds as minutes and seconds, "mm:ss".
 */
public final class TimeFormatter {
    public static final TimeFormatter INSTANCE = new TimeFormatter();

    private TimeFormatter() {
    }

    public static String format(long millis) {
        long totalSeconds = millis / 1000;
        // 125999 ms gives 125 s, "02:05"; minutes aren't capped at 59, so 3600000 gives "60:00".
        return String.format(Locale.ENGLISH, "%02d:%02d", totalSeconds / 60, totalSeconds % 60);
    }
}
