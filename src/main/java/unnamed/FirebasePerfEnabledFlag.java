/*
 * Supplies the metadata key and flag key that identify the Firebase Performance SDK-enabled
 * boolean setting.
 */
package unnamed;

public final class FirebasePerfEnabledFlag extends ConfigFlag<Boolean> {

    @Override
    public final String getMetadataKey() {
        return "com.google.firebase.perf.SdkEnabled";
    }

    @Override
    public final String getFlagKey() {
        return "fpr_enabled";
    }

    public static FirebasePerfEnabledFlag instance;
}
