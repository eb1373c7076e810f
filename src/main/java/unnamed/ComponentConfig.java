package unnamed;

/**
 * The configuration of a ComponentHolder2.
 */
public class ComponentConfig {
}
