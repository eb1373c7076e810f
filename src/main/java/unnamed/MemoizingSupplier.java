package unnamed;

public final class MemoizingSupplier implements Supplier2 {
   public final Supplier2<FeatureFlags> supplier = CommonUtils.memoize(new DataSupplier(new FeatureFlagsImpl()));
   public static MemoizingSupplier instance = new MemoizingSupplier();
   public MemoizingSupplier() {
   }

   @Override
   public final Object get() {
      // Delegates to the shared memoizing supplier and casts the result to FeatureFlags.
      return (FeatureFlags) this.supplier.get();
   }
}
