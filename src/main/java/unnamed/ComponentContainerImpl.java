package unnamed;

/**
 * A ServiceLocator whose components are looked up by class.
 */
public abstract class ComponentContainerImpl implements ServiceLocator {
}
