package unnamed;

/**
 * Base of the animated nodes.
 */
public abstract class AnimationDriver extends AnimatedNode {
}
