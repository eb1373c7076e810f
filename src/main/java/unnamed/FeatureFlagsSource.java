package unnamed;

/**
 * The flag FeatureFlagsProvider supplies. Which flag it stands for, and its default, no caller
 * reveals: it reads as off.
 */
public final class FeatureFlagsSource implements FeatureFlags2 {
    /**
     * Constant false; nothing here lets the flag turn on at run time.
     */
    @Override
    public final boolean isEnabled() {
        return false;
    }
}
