package unnamed;

/**
 * A flag with a name and a default value; parseValue turns a stored value into the flag's type,
 * or null when it can't.
 */
public abstract class TypedFlag {
    public final FlagConfig config;
    public final String name;
    public final Object defaultValue;

    /**
     * The fourth argument is not kept.
     */
    public TypedFlag(FlagConfig config, String name, Object defaultValue, Object unused) {
        this.config = config;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public String getFlagName() {
        return name;
    }

    public abstract Object parseValue(Object value);
}
