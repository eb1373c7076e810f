package unnamed;

/**
 * A measurement flag made from a UriWrapper; as with FlagFactory, get gives the default value.
 */
public class FlagValue<T> extends FlagFactory<T> {
    public FlagValue(UriWrapper source, String name, T defaultValue) {
        super(source, name, defaultValue);
    }

    /**
     * Typed as FlagValue, unlike FlagFactory.create, which returns the base type.
     */
    public static FlagValue<Boolean> create(UriWrapper source, String name, boolean defaultValue) {
        return new FlagValue<>(source, name, defaultValue);
    }
}
