package unnamed;

/**
 * {@link ProviderFactory} exposed through a single shared instance.
 */
public final class DefaultProvider implements ProviderFactory {
    /**
     * Stateless, so one shared instance can serve every caller.
     */
    public static final ProviderFactory instance = new DefaultProvider();
}
