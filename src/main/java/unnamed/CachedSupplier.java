/*
 * Wraps a DataSupplier over a new ReferrerLoggingConfig in Providers.memoize at construction, and
 * get returns that wrapper's value cast to ReferrerLoggingFlags.
 */
package unnamed;

public final class CachedSupplier implements Supplier2 {
  public final Supplier2<ReferrerLoggingFlags> supplier;

  public static CachedSupplier INSTANCE = new CachedSupplier();

  public CachedSupplier() {
    this.supplier =
        Providers.memoize(
            new DataSupplier<ReferrerLoggingFlags>(new ReferrerLoggingConfig()));
  }

  @Override
  public final Object get() {
    return (ReferrerLoggingFlags) supplier.get();
  }

}
