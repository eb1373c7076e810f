package unnamed;

/**
 * Wraps the component a ComponentFactory looks up.
 */
public final class ComponentWrapper {
    public final Object component;

    /**
     * Stored as given; null is accepted.
     */
    public ComponentWrapper(Object component) {
        this.component = component;
    }
}
