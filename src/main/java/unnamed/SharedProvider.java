package unnamed;

public final class SharedProvider implements Supplier2 {
    public final Supplier2<AppData> delegate;

    @Override
    public final Object get() {
        return this.delegate.get();
    }

    public static SharedProvider instance = new SharedProvider();

    /**
     * get forwards to this delegate, built once per SharedProvider instance.
     */
    public SharedProvider() {
        delegate = ProviderUtil.cached(new DataSupplier<>(new DeeplinkProvider()));
    }
}
