package unnamed;

final class DefaultMeasurementFlagsSupplier implements Supplier {

    public static DefaultMeasurementFlagsSupplier INSTANCE = new DefaultMeasurementFlagsSupplier();

    public final Supplier<MeasurementFlags> provider;

    @Override
    public final Object get() {
        // Each call delegates to the cached provider and narrows to MeasurementFlags.
        return (MeasurementFlags) this.provider.get();
    }

    public DefaultMeasurementFlagsSupplier() {
        MeasurementConfig factory = new MeasurementConfig();
        DataSupplier supplier = new DataSupplier<>(factory);
        this.provider = Providers.cached(supplier);
    }
}
