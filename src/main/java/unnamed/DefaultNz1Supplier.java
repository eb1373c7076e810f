/*
 * Shared ConfigFlags supplier over a ConfigFlagsImpl. The constructor chains it through
 * DataSupplier and Providers.memoize, and get returns the provider's value cast to ConfigFlags.
 */
package unnamed;

final class DefaultConfigFlagsSupplier implements Supplier2 {

    public static DefaultConfigFlagsSupplier INSTANCE = new DefaultConfigFlagsSupplier();

    public final Supplier2<ConfigFlags> provider;

    @Override
    public final Object get() {
        return (ConfigFlags) this.provider.get();
    }

    public DefaultConfigFlagsSupplier() {
        ConfigFlagsImpl factory = new ConfigFlagsImpl();
        DataSupplier supplier = new DataSupplier<>(factory);
        this.provider = Providers.memoize(supplier);
    }
}
