/*
 * Reports whether the measurement string reader is on by reading a boolean flag created with true.
 * isCompiled always returns true.
 */
package unnamed;

public final class StringReaderFlag implements StringReaderConfig {
    public static final Flag<Boolean> FLAG = Flag.createBoolean(new UriWrapper(PackageNameSource.forPackage("com.google.android.gms.measurement")), "measurement.client.string_reader", true);

    @Override
    public final boolean isStringReaderEnabled() {
        return (Boolean)FLAG.get();
    }

    @Override
    public final boolean isCompiled() {
        return true;
    }
}
