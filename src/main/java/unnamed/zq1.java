package unnamed;

/**
 * A measurement flag: b makes a long flag with its default value; h gives the value. No Phenotype
 * provider is installed beside the app, so h gives the default.
 */
public class zq1<T> {
    public final jr1 source;
    public final String name;
    public final T defaultValue;

    public zq1(jr1 source, String name, T defaultValue) {
        this.source = source;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public static zq1<Long> b(jr1 source, String name, long defaultValue) {
        // The long default is boxed to a Long for the flag's value.
        return new zq1<>(source, name, defaultValue);
    }

    public T h() {
        // Always the default value given at construction; source and name do not change it.
        return defaultValue;
    }
}
