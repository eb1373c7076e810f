package unnamed;

/**
 * The policy a ClientConfig starts with.
 */
public final class ConfigPolicy {
    /**
     * One shared instance that holds no state.
     */
    public static final ConfigPolicy DEFAULT = new ConfigPolicy();
}
