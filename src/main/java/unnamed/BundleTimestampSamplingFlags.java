/*
 * Exposes one boolean flag, created once in the static initializer from a package source, a key
 * and the value true; isChecked reads the flag's current value on every call.
 */
package unnamed;

public final class BundleTimestampSamplingFlags implements Checkable
{
    public static final FlagFactory<Boolean> calculateTimestampBeforeSampling;

    @Override
    public final boolean isChecked() {
        return BundleTimestampSamplingFlags.calculateTimestampBeforeSampling.get().booleanValue();
    }

    static {
        calculateTimestampBeforeSampling = FlagFactory.create(new UriWrapper(PackageNameSource.forPackage("com.google.android.gms.measurement")), "measurement.sampling.calculate_bundle_timestamp_before_sampling", true);
    }
}
