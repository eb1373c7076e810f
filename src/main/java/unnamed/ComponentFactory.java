/*
 * Builds a ComponentWrapper around the ComponentType obtained from the locator; the locator must
 * be a ComponentContainerImpl or the cast fails.
 */
package unnamed;

public final class ComponentFactory implements ComponentFactory2 {
    public static final ComponentFactory2 INSTANCE = new ComponentFactory();

    @Override
    public final Object create(ServiceLocator locator) {
        return new ComponentWrapper(((ComponentContainerImpl) locator).get(ComponentType.class));
    }
}
