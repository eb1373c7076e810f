package unnamed;

/**
 * The feature flag FeatureFlagProvider reads. Which flag it stands for, and its default, no caller
 * reveals: it reads as off.
 */
public final class sz1 implements tz1 {
    @Override
    public final boolean a() {
        // Always off: every caller sees the feature disabled.
        return false;
    }
}
