/*
 * Resolver that returns null for every lookup, ignoring both the resource name and the default
 * value.
 */
package unnamed;

public final class NoOpStringResolver implements StringResolver {
    public static final StringResolver instance = new NoOpStringResolver();

    @Override
    public final String resolve(String resourceName, String defaultValue) {
        return null;
    }
}
