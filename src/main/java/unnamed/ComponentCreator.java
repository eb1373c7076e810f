package unnamed;

/**
 * Makes a component from the services a ServiceLocator gives.
 */
public interface ComponentCreator {
    /**
     * The result is untyped; the caller casts it to the component it expects.
     */
    Object createComponent(ServiceLocator serviceLocator);
}
