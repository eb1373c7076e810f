package unnamed;

/**
 * The flag DefaultNz1Supplier supplies. Which flag it stands for, and its default, no caller reveals: it reads as
 * off.
 */
public final class ConfigFlagsImpl implements ConfigFlags {
    @Override
    public final boolean isEnabled() {
        // Always false, whatever the config holds.
        return false;
    }
}
