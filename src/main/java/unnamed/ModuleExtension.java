package unnamed;

/**
 * Marker for a module that extends another.
 */
public interface ModuleExtension {
}
