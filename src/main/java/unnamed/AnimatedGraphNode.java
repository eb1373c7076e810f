package unnamed;

/**
 * A node of the native animated graph.
 */
public abstract class AnimatedGraphNode {
}
