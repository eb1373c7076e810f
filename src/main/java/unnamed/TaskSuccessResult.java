package unnamed;

/**
 * An auth token state that carries the value a waiting task is given.
 */
public abstract class TaskSuccessResult extends AuthTokenState {
    /**
     * The value given to a task that waits on this state.
     */
    public String value;
}
