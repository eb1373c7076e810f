/*
 * Stateless ProviderFactory0 implementation whose single shared INSTANCE can be reused everywhere.
 */
package unnamed;

public final class NoOpHandler implements ProviderFactory0 {
    public static final ProviderFactory0 INSTANCE = new NoOpHandler();
}
