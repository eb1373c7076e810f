package unnamed;

import android.util.Log;

import java.util.Locale;

/**
 * Logger with a fixed tag: log formats the message with its arguments and writes it at the given
 * priority, when that priority is loggable for the tag.
 */
public final class TagLogger {
    public final String tag;

    public TagLogger(String tag) {
        this.tag = tag;
    }

    public void log(int priority, String format, Object[] args) {
        // isLoggable is checked first, so no formatting is done when the tag is off at that
        // priority.
        if (Log.isLoggable(tag, priority)) {
            // Locale.US keeps the digits and number formats the same whatever the device locale.
            Log.println(priority, tag, String.format(Locale.US, format, args));
        }
    }

    public void logError(Throwable thrown, String message) {
        if (Log.isLoggable(tag, Log.ERROR)) {
            // The throwable's stack trace is logged with the message.
            Log.e(tag, message, thrown);
        }
    }

    public void error(Throwable thrown, String format, Object... args) {
        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, String.format(Locale.US, format, args), thrown);
        }
    }
}
