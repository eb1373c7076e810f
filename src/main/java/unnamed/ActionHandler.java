package unnamed;

/** Handles a dispatched action; returns whether it was handled. */
public interface ActionHandler {
    /**
     * Return false to report the action as not handled by this handler.
     */
    boolean handle(DispatchedAction action, boolean viewAction);
}
