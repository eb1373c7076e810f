/*
 * A shared event handler whose onEvent does nothing with any event it receives.
 */
package unnamed;

public final class NullListener implements EventHandler {


    public static final EventHandler INSTANCE = new NullListener();

    @Override
    public final void onEvent(DispatchedEvent event) {
    }
}
