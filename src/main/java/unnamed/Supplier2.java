package unnamed;

/**
 * Gives a value of type T.
 */
public interface Supplier2<T> {
    /**
     * This may be called many times. The wrapper from SupplierUtils asks its source only once.
     */
    T get();
}
