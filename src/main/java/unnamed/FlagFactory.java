package unnamed;

/**
 * A measurement flag: its name and default value, read through the Phenotype content provider of
 * the package its source names. No Phenotype provider is installed beside the app, so get gives
 * the default.
 */
public class FlagFactory<T> {
    public final Object source;
    public final String name;
    public final T defaultValue;

    public FlagFactory(Object source, String name, T defaultValue) {
        this.source = source;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public static FlagFactory<Boolean> create(UriWrapper source, String name, boolean defaultValue) {
        return new FlagFactory<>(source, name, defaultValue);
    }

    /**
     * A FlagStore source is accepted as well as a UriWrapper; neither changes what get returns.
     */
    public static FlagFactory<Boolean> createFlag(FlagStore store, String name, boolean defaultValue) {
        return new FlagFactory<>(store, name, defaultValue);
    }

    /**
     * Always the default: source and name are stored but never read here.
     */
    public T get() {
        return defaultValue;
    }
}
