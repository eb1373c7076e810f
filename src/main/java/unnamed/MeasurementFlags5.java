/*
 * Holds one flag built once at class load from a package-scoped source, a key and true; isReady
 * always answers true, and isEnabled reads the flag on each call.
 */
package unnamed;

public final class MeasurementFlags5 implements StatusChecker {
    public static final FlagFactory<Boolean> databaseReturnEmptyFlag = FlagFactory.create(new UriWrapper(PackageNameSource.forPackage("com.google.android.gms.measurement")), "measurement.service.database_return_empty_collection", true);
    @Override
    public final boolean isReady() {
        return true;
    }
    @Override
    public final boolean isEnabled(){
        return databaseReturnEmptyFlag.get().booleanValue();
    }
}
