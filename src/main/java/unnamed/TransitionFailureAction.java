package unnamed;

/**
 * The action left pending on a session whose transition failed: it keeps the error step that made
 * it, with the state the transition was going to.
 */
public final class TransitionFailureAction {
    /**
     * The error step that made this action, kept together with its target state.
     */
    public final TransitionErrorHandler source;

    public TransitionFailureAction(TransitionErrorHandler source) {
        this.source = source;
    }
}
