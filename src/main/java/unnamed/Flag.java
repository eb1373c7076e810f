package unnamed;

/**
 * A measurement flag read from the Phenotype flags of a package: its name and default value. No
 * Phenotype provider is installed beside the app, so get gives the default.
 */
public class Flag<T> {
    public final Object source;
    public final String name;
    public final T defaultValue;

    public Flag(Object source, String name, T defaultValue) {
        this.source = source;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public static Flag<Boolean> createBoolean(Object source, String name, boolean defaultValue) {
        return new Flag<>(source, name, defaultValue);
    }

    public static Flag<Long> createLong(Object source, String name, long defaultValue) {
        return new Flag<>(source, name, defaultValue);
    }

    /**
     * Always the default: source and name are stored but never read here, so changing the default
     * changes behaviour.
     */
    public T get() {
        return defaultValue;
    }
}
