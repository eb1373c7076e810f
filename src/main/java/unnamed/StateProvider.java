/*
 * Exposes a pending state and a current state through two getters.
 */
package unnamed;

public interface StateProvider {
    PendingState getPending();
    CurrentState getCurrent();
}
