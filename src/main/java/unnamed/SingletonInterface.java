package unnamed;

/**
 * Marker implemented by SingletonImpl.
 */
public interface SingletonInterface {
}
