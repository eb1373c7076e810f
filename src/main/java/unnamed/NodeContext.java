package unnamed;

/**
 * Context data kept with a LayoutNode.
 */
public class NodeContext {
}
