package unnamed;

/**
 * Reference to a resource.
 */
public interface ResourceRef {
}
