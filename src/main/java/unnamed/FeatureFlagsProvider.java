/*
 * Process-wide entry point for feature flags: isEnabled asks the shared instance, whose get
 * returns what the provider yields, built from a DataSupplier over FeatureFlagsSource.
 */
package unnamed;

public final class FeatureFlagsProvider implements Supplier2 {
    public static FeatureFlagsProvider instance = new FeatureFlagsProvider();
    public final Supplier2<FeatureFlags2> provider = Providers.memoize(new DataSupplier(new FeatureFlagsSource()));

    public static boolean isEnabled() {
        return ((FeatureFlags2) instance.get()).isEnabled();
    }

    @Override
    public final Object get() {
        return (FeatureFlags2) this.provider.get();
    }
}
