package unnamed;

/**
 * Holds one shared FeatureFlags source; isEnabled always reads through the static instance, not
 * through a new holder.
 */
public final class ConfigHolder2 implements ValueSupplier {

    public static ConfigHolder2 instance=new ConfigHolder2();
    public final ValueSupplier<FeatureFlags> source;

    public ConfigHolder2() {
        source = SupplierUtils.wrap(new InstanceSupplier<>(new DefaultFeatureFlags())) ;
    }

    public static boolean isEnabled(){
        return ((FeatureFlags) instance.get()).isEnabled();

    }

    @Override
    public final Object get() {
        // The cast fails at run time if the wrapped supplier yields anything other than
        // FeatureFlags.
        return (FeatureFlags) source.get();
    }
}
