package unnamed;

/** Handles the actions of the second payload type (DispatchedAction.Type.DEFAULT). */
public interface DefaultActionHandler {
    /**
     * One handler serves both values of viewAction; implementations branch on it.
     */
    void handle(DispatchedAction action, boolean viewAction);
}
