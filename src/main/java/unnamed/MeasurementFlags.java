/*
 * Exposes the maximum bundles per iteration flag, registered under the measurement package prefix
 * with a default of 2, as a long.
 */
package unnamed;

public final class MeasurementFlags implements e12 {
    public static final zq1<Long> maxBundlesPerIteration;

    static {
        jr1 flagFactory = new jr1(ar1.a("com.google.android.gms.measurement"));
        // Registers a sibling flag whose result is discarded.
        zq1.b(flagFactory, "measurement.id.max_bundles_per_iteration", 0L);
        maxBundlesPerIteration = zq1.b(flagFactory, "measurement.max_bundles_per_iteration", 2L);
    }

    @Override
    public final long a() {
        return maxBundlesPerIteration.h().longValue();
    }
}
