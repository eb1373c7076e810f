/*
 * Hands out one shared PerfDefaults, made on first request.
 */
package unnamed;

/**
 * Performance-monitoring defaults, one shared instance.
 */
public final class PerfDefaults {
    private static PerfDefaults instance;

    public static synchronized PerfDefaults getInstance() {
        // Synchronization keeps concurrent first calls from creating two instances.
        if (instance == null) {
            instance = new PerfDefaults();
        }
        return instance;
    }
}
