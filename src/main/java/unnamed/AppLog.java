package unnamed;

import timber.log.Timber;

/** The app's log: Timber's tree that hands each line to every planted tree. */
public final class AppLog {
    /**
     * Lines logged through this reach every tree planted with Timber when the line is logged.
     */
    public static final Timber.Tree tree = Timber.asTree();

    private AppLog() {
    }
}
