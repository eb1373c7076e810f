package unnamed;

/**
 * A node of the native animated graph; update recomputes it from its inputs (nothing by
 * default).
 */
public abstract class AnimatedNode extends AnimatedGraphNode {
    /**
     * Empty by default, so a node without inputs needs no override.
     */
    public void update() {
    }
}
