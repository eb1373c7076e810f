/*
 * Routes a dispatched action to one of two handlers by the ordinal of its payload type, and
 * reports whether either handler took it.
 */
package unnamed;

public class ActionDispatcher implements ActionHandler {

    public final TypeActionHandler typeHandler;
    public final DefaultActionHandler defaultHandler;

    public ActionDispatcher(TypeActionHandler typeHandler, DefaultActionHandler defaultHandler) {
        this.typeHandler = typeHandler;
        this.defaultHandler = defaultHandler;
    }

    @Override
    public boolean handle(DispatchedAction timerMessageAction, boolean viewAction) {
        // Dispatches on the position of the action's type in its enum.
        switch (timerMessageAction.payload.getType().ordinal()) {
            // Ordinal 0 goes to typeHandler and 1 to defaultHandler. Any other ordinal returns
            // false, and reordering the enum's constants changes the routing.
            case 0:
                typeHandler.handle(timerMessageAction, viewAction);
                return true;
            case 1:
                defaultHandler.handle(timerMessageAction, viewAction);
                return true;
        }
        return false;
    }

}
