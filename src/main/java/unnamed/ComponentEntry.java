package unnamed;

/**
 * A component registered in a ComponentHolder2.
 */
public class ComponentEntry {
}
