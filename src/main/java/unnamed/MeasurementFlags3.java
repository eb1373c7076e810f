/*
 * Registers measurement flags against a constant flag source once, when the class loads, and
 * answers the BooleanSource methods from two of them: isEnabled reads efficient engagement
 * reporting, default true, and isConnected reads redundant engagement removal, default false.
 */
package unnamed;

public final class MeasurementFlags3 implements BooleanSource {
    public static final Flag<Boolean> efficientEngagementReporting;

    public static final Flag<Boolean> redundantEngagementRemoval;
    static {
        ConstantFlagSource flagSource = new ConstantFlagSource(PackageNames.of("com.google.android.gms.measurement"));
        efficientEngagementReporting =
                Flag.createBoolean(flagSource, "measurement.collection.efficient_engagement_reporting_enabled_2", true);
        redundantEngagementRemoval =
                Flag.createBoolean(flagSource, "measurement.collection.redundant_engagement_removal_enabled", false);

        Flag.createLong(flagSource, "measurement.id.collection.redundant_engagement_removal_enabled", 0L);
    }

    @Override
    public final boolean isEnabled() {
        return efficientEngagementReporting.get().booleanValue();
    }

    @Override
    public final boolean isConnected() {
        return redundantEngagementRemoval.get().booleanValue();
    }
}
