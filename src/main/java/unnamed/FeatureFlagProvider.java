/*
 * Static shared provider whose a() returns the tz1 obtained from provider; isFeatureEnabled
 * returns that tz1's a().
 */
package unnamed;

public final class FeatureFlagProvider implements sr1 {
    public final sr1<tz1> provider = j40.N2(new vr1(new sz1()));

    public static FeatureFlagProvider instance = new FeatureFlagProvider();

    @Override
    public final Object a() {
        return (tz1) provider.a();
    }

    public static boolean isFeatureEnabled() {
        return ((tz1) instance.a()).a();
    }
}
