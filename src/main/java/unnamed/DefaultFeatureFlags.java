package unnamed;

/**
 * The flag ConfigHolder2 supplies. Which flag it stands for, and its default, no caller reveals: it reads as
 * off.
 */
public final class DefaultFeatureFlags implements ConfigFlags {
    @Override
    public final boolean isEnabled() {
        // No state or input changes the answer, so callers may keep the result.
        return false;
    }
}
