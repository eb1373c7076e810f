package unnamed;

/**
 * Dispatches tasks; Listener is told when a task is cancelled.
 */
public class TaskDispatcher {
    /**
     * Also a TaskHandle.Listener, which declares no methods of its own.
     */
    public interface Listener extends TaskHandle.Listener {
        void onCancelled();
    }
}
