package unnamed;

/**
 * Holds one shared ConfigFlags source; isEnabled always reads through the static instance, not
 * through a new holder.
 */
public final class ConfigHolder2 implements Supplier2 {

    public static ConfigHolder2 instance=new ConfigHolder2();
    public final Supplier2<ConfigFlags> source;

    public ConfigHolder2() {
        source = SupplierUtils.wrap(new InstanceSupplier<>(new DefaultFeatureFlags())) ;
    }

    public static boolean isEnabled(){
        return ((ConfigFlags) instance.get()).isEnabled();

    }

    @Override
    public final Object get() {
        // The cast fails at run time if the wrapped supplier yields anything other than
        // ConfigFlags.
        return (ConfigFlags) source.get();
    }
}
