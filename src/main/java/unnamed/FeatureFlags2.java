package unnamed;

/**
 * A feature flag: isEnabled tells whether the feature is on.
 */
public interface FeatureFlags2 {
    /**
     * Asked on each call; no shown implementation caches or changes its answer.
     */
    boolean isEnabled();
}
