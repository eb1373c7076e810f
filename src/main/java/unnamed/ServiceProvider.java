package unnamed;

/**
 * Gives the service registered under a name.
 */
public interface ServiceProvider {
    Object get(String name);
}
