package unnamed;

/**
 * Resolves a string resource by name, with a default.
 */
public interface StringResolver {
    /**
     * defaultValue is what comes back when resourceName finds no string.
     */
    String resolve(String resourceName, String defaultValue);
}
