package unnamed;

/**
 * Told when an IntentDispatcher has dispatched its intents.
 */
public interface IntentDispatchCallback {
}
