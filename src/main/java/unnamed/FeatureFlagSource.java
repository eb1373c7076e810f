package unnamed;

/**
 * The flag FeatureFlags supplies. Which flag it stands for, and its default, no caller reveals: it reads as
 * off.
 */
public final class FeatureFlagSource implements ConfigFlags {
    /**
     * Always false: the feature this flag guards reads as off for every caller.
     */
    @Override
    public final boolean isEnabled() {
        return false;
    }
}
