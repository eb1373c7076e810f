package unnamed;

/**
 * Where a ComponentHolder2 keeps its components.
 */
public class ComponentStore {
}
