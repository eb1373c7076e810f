package unnamed;

/**
 * Makes a component from the services a ServiceLocator gives.
 */
public interface ComponentFactory2 {
    /**
     * The result is untyped; the caller casts it to the component it expects.
     */
    Object create(ServiceLocator locator);
}
