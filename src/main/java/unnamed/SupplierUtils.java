package unnamed;

/**
 * Turns an ObjectSupplier into a Supplier2 that asks it only the first time.
 */
public final class SupplierUtils {
    public static <T> Supplier2<T> wrap(final ObjectSupplier<T> supplier) {
        return Providers.memoize(new Supplier2<T>() {
            @Override
            public T get() {
                // Runs only on the first get. After that, memoize keeps the value.
                return supplier.get();
            }
        });
    }
}
