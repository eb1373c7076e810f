package unnamed;

/**
 * Dispatches a call for a value; no receiver is registered in the app, so the value is dropped.
 */
public final class CallDispatcher {
    /**
     * Any value, null included, is accepted and ignored.
     */
    public static void dispatch(Object value) {
    }
}
