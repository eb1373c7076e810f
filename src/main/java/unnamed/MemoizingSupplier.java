package unnamed;

public final class MemoizingSupplier implements Supplier2 {
   public final Supplier2<ConfigFlags> supplier = Providers.memoize(new DataSupplier(new FeatureFlagsImpl()));
   public static MemoizingSupplier instance = new MemoizingSupplier();
   public MemoizingSupplier() {
   }

   @Override
   public final Object get() {
      // Delegates to the shared memoizing supplier and casts the result to ConfigFlags.
      return (ConfigFlags) this.supplier.get();
   }
}
