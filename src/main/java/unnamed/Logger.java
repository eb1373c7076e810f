package unnamed;

import timber.log.Timber;

/**
 * The app's and SDK's log entry point. Every call goes to Timber, i.e. to whichever trees the
 * application planted (LogTree, InternalDebugTree or ReleaseTree).
 */
public final class Logger {
    /**
     * The one shared instance; Logger keeps no state, so every call goes straight to Timber.
     */
    public static final Logger INSTANCE = new Logger();

    /**
     * With no tree planted, Timber drops the call without output.
     */
    public void d(String message, Object... args) {
        Timber.d(message, args);
    }

    public void i(String message, Object... args) {
        Timber.i(message, args);
    }

    public void e(String message, Object... args) {
        Timber.e(message, args);
    }

    public void e(Throwable t) {
        Timber.e(t);
    }

    public void e(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }
}
