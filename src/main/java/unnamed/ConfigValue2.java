package unnamed;

/**
 * The value a ValueHolder supplies.
 */
public interface ConfigValue2 {
}
