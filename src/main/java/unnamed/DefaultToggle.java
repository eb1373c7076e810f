package unnamed;

/**
 * The Toggle LazyProviderSingleton supplies. Which flag it stands for, and its default, no caller
 * reveals: it reads as off.
 */
public final class DefaultToggle implements Toggle {
    @Override
    public final boolean isEnabled() {
        // Constant, so every caller sees this toggle as off.
        return false;
    }
}
