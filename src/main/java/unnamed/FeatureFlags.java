/*
 * Shared flag source. Its single instance wraps a DataSupplier over FeatureFlagSource in
 * Providers.memoize, and isFeatureEnabled reads isEnabled from the ConfigFlags returned through
 * that instance.
 */
package unnamed;

public final class FeatureFlags implements Supplier2 {

    public static FeatureFlags instance = new FeatureFlags();
    public final Supplier2<ConfigFlags> delegate;

    public FeatureFlags() {
        delegate = Providers.memoize(new DataSupplier(new FeatureFlagSource()));
    }

    public static boolean isFeatureEnabled() {
        return ((ConfigFlags) instance.get()).isEnabled();
    }

    @Override
    public final Object get() {
        return (ConfigFlags) delegate.get();
    }
}
