/*
 * get delegates to a supplier built by Providers.memoize around a DataSupplier of
 * RetrieveDeeplinkFlag; one shared instance is held statically.
 */
package unnamed;

public final class SharedProvider implements Supplier2 {
    public final Supplier2<DeeplinkFlags> delegate;

    @Override
    public final Object get() {
        return this.delegate.get();
    }

    public static SharedProvider instance = new SharedProvider();

    public SharedProvider() {
        delegate = Providers.memoize(new DataSupplier<>(new RetrieveDeeplinkFlag()));
    }
}
