/*
 * Exposes one boolean flag through DeeplinkFlags; the flag is built once in the static initializer
 * from a URI-based factory with the third argument true, and isEnabled unboxes its current value.
 */
package unnamed;

public final class RetrieveDeeplinkFlag implements DeeplinkFlags {
    public static final FlagValue<Boolean> retrieveDeeplinkFromBow;

    @Override
    public final boolean isEnabled() {
        return retrieveDeeplinkFromBow.get().booleanValue();
    }

    static {
        UriWrapper factory = new UriWrapper(ConfigUris.forPackage("com.google.android.gms.measurement"));
        // The flag key is a fixed string; a second flag with the same key would read the same
        // value.
        retrieveDeeplinkFromBow = FlagValue.create(factory, "measurement.sdk.collection.retrieve_deeplink_from_bow_2", true);
    }
}
