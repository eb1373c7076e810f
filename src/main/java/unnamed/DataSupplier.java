package unnamed;

/**
 * Supplies the one value it was made with.
 */
public final class DataSupplier<T> implements Supplier2<T> {
    public final T value;

    public DataSupplier(T value) {
        this.value = value;
    }

    @Override
    public T get() {
        // Always the same reference; the value is neither copied nor rebuilt.
        return value;
    }
}
