package unnamed;

/**
 * A condition that can be checked against the current state.
 */
public interface Condition {
    /**
     * Checks whether the current state matches the Condition
     *
     * @return true if matched
     */
    boolean isSatisfied();
}
