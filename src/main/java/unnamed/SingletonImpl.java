/*
 * Stateless SingletonInterface implementation, shared through the single INSTANCE created at class
 * load.
 */
package unnamed;

public final class SingletonImpl implements SingletonInterface {

    public static final SingletonInterface INSTANCE = new SingletonImpl();
}
