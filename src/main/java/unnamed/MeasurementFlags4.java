/*
 * Answers the engagement-time main-thread setting from one static FlagFactory flag, built once
 * when the class loads and bound to the named measurement package. isEnabled always returns true.
 */
package unnamed;

public final class MeasurementFlags4 implements EngagementTimeFlags {
    public static final FlagFactory<Boolean> engagementTimeMainThreadFlag;

    public MeasurementFlags4() {
    }

    @Override
    public final boolean engagementTimeMainThread() {
        // booleanValue unboxes the result, so a null from get would throw NullPointerException.
        return engagementTimeMainThreadFlag.get().booleanValue();
    }


    @Override
    public final boolean isEnabled() {
        return true;
    }

    static {
        engagementTimeMainThreadFlag = FlagFactory.createFlag(
                new FlagStore(PackageNameSource.forPackage("com.google.android.gms.measurement")),
                "measurement.engagement_time_main_thread", true);
    }
}
