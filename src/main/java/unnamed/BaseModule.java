package unnamed;

/**
 * Marker for a module.
 */
public interface BaseModule {
}
