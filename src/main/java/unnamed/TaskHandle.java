package unnamed;

/**
 * Handle on a running task; Listener is told about it.
 */
public class TaskHandle<T> {
    public interface Listener {
    }
}
