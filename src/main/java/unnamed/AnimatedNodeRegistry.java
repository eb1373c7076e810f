package unnamed;

/**
 * Gives the node of the animated graph with an id, or null.
 */
public interface AnimatedNodeRegistry {
    /**
     * An unknown id gives null, so callers check before use.
     */
    AnimatedGraphNode getNode(int id);
}
