package unnamed;

/**
 * Handles events of type T.
 */
public interface EventHandler<T> {
    void onEvent(DispatchedEvent event);
}
