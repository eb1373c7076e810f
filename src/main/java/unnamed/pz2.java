package unnamed;

/**
 * The state of a split install session.
 */
public abstract class pz2 {
}
