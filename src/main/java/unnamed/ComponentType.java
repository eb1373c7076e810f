package unnamed;

/**
 * The class under which ComponentFactory looks up the wrapped component.
 */
public interface ComponentType {
}
