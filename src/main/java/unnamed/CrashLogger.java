package unnamed;

/**
 * The crash reporter's logger.
 */
public final class CrashLogger {
    /**
     * One shared logger; every user of DEFAULT gets the same object.
     */
    public static final CrashlyticsLogger DEFAULT = CrashlyticsLogger.LOGGER;
}
