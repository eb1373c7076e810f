/*
 * Singleton that hands out g02 values through a delegate built once in the constructor: a new j02
 * wrapped in vr1 and passed through j40.N2.
 */
package unnamed;

/**
 * Holds a memoized supplier of a j02 instance.
 */
public final class SupplierHolder implements sr1 {

    public static SupplierHolder INSTANCE = new SupplierHolder();

    public final sr1<g02> delegate;

    public SupplierHolder() {
        j02 flags = new j02();
        vr1 supplier = new vr1<>(flags);
        delegate = j40.N2(supplier);
    }

    @Override
    public final Object a() {
        // Every call goes to the delegate built in the constructor.
        return delegate.a();
    }
}
