package unnamed;

/**
 * Holds the stats tracker of the most recently built ImagePipelineConfig.
 */
public final class StatsTrackerRegistry {
    /**
     * These fields are static, so there is one per process, and each newly built config replaces
     * the tracker.
     */
    public static StatsTracker tracker;
    public static boolean enabled;

    private StatsTrackerRegistry() {
    }
}
