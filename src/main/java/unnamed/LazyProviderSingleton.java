/*
 * A shared instance whose get() delegates to a supplier that the constructor builds once with
 * Providers.memoize around a DataSupplier of DefaultToggle.
 */
package unnamed;

public final class LazyProviderSingleton implements Supplier2 {

    public static LazyProviderSingleton INSTANCE = new LazyProviderSingleton();
    public final Supplier2<Toggle> provider;

    public LazyProviderSingleton() {
        provider = Providers.memoize(new DataSupplier<>(new DefaultToggle()));
    }

    @Override
    public final Object get() {
        return this.provider.get();
    }
}
