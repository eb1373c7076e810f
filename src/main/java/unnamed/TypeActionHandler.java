package unnamed;

/** Handles the actions of the first payload type (DispatchedAction.Type.TYPED). */
public interface TypeActionHandler {
    /**
     * Called for each action of the TYPED type, with the viewAction flag as given.
     */
    void handle(DispatchedAction action, boolean viewAction);
}
