/*
 * get delegates to a supplier that Providers.memoize wraps around a DataSupplier of
 * MeasurementFlags. INSTANCE is the shared copy.
 */
package unnamed;

public final class ValueSupplier implements Supplier2 {
    public final Supplier2<e12> supplier;

    @Override
    public final Object get() {
        return supplier.get();
    }

    public static ValueSupplier INSTANCE = new ValueSupplier();

    public ValueSupplier() {
        DataSupplier dataSupplier = new DataSupplier(new MeasurementFlags());
        this.supplier = Providers.memoize(dataSupplier);
    }


}
