/*
 * Exposes one boolean flag through ConfigFlags; the flag is built once in the static initializer,
 * and isEnabled unboxes its current value.
 */
package unnamed;

public final class MeasurementConfig implements ConfigFlags {
    public static final FlagValue<Boolean> alwaysUpdateDiskOnSet;

    @Override
    public final boolean isEnabled() {
        return alwaysUpdateDiskOnSet.get().booleanValue();
    }

    static {
        // The factory is built from a URI for a fixed package name, and the flag is created from
        // it with a string key and true.
        UriWrapper factory = new UriWrapper(ConfigUris.forPackage("com.google.android.gms.measurement"));

        alwaysUpdateDiskOnSet = FlagValue.create(factory, "measurement.config.string.always_update_disk_on_set", true);
    }
}
