/*
 * Shared ConfigFlags supplier built from a MeasurementConfig. The constructor wraps it in a
 * DataSupplier and then Providers.memoize, and get casts the provider's value.
 */
package unnamed;

final class DefaultMeasurementFlagsSupplier implements Supplier2 {

    public static DefaultMeasurementFlagsSupplier INSTANCE = new DefaultMeasurementFlagsSupplier();

    public final Supplier2<ConfigFlags> provider;

    @Override
    public final Object get() {
        return (ConfigFlags) this.provider.get();
    }

    public DefaultMeasurementFlagsSupplier() {
        MeasurementConfig factory = new MeasurementConfig();
        DataSupplier supplier = new DataSupplier<>(factory);
        this.provider = Providers.memoize(supplier);
    }
}
