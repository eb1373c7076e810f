package unnamed;

/**
 * Where a TypedFlag is read from.
 */
public class FlagConfig {
}
