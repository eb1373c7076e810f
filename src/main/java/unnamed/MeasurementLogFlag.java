/*
 * Holds a boolean flag created once in the static initializer from a package-derived URI, a flag
 * name and true; get returns that flag's current value.
 */
package unnamed;

public final class MeasurementLogFlag implements LogEventAndBundleFlags {
    public static final FlagFactory<Boolean> flag;
    
    @Override
    public final boolean get() {
        return MeasurementLogFlag.flag.get();
    }
    
    static {
        UriWrapper uriWrapper = new UriWrapper(PackageNameSource.uriFor("com.google.android.gms.measurement"));
        flag = FlagFactory.create(uriWrapper, "measurement.collection.log_event_and_bundle_v2", true);
    }
}
