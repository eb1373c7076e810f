package unnamed;

/**
 * The flag MemoizingSupplier supplies. Which flag it stands for, and its default, no caller reveals: it reads as
 * off.
 */
public final class FeatureFlagsImpl implements ConfigFlags {
    /**
     * Constant false; nothing here lets the flag turn on at run time.
     */
    @Override
    public final boolean isEnabled() {
        return false;
    }
}
