/*
 * Exposes one boolean flag, measurement.ga.ga_app_id under the com.google.android.gms.measurement
 * package. The flag is created once in the static initializer, with false passed alongside its
 * name, and is read on every isGaAppIdEnabled call. isSupported always returns true.
 */
package unnamed;

public final class MeasurementGaAppIdFlag implements FlagSource2 {
    public static final FlagFactory<Boolean> GA_APP_ID_FLAG;

    @Override // unnamed.FlagSource2
    public final boolean isGaAppIdEnabled() {
        return GA_APP_ID_FLAG.get().booleanValue();
    }

    @Override // unnamed.FlagSource2
    public final boolean isSupported() {
        return true;
    }

    static {
        GA_APP_ID_FLAG = FlagFactory.create(new UriWrapper(PackageNameSource.forPackage("com.google.android.gms.measurement")),"measurement.ga.ga_app_id",false);
    }
}
