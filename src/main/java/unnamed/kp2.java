package unnamed;

/**
 * A listener queued on a task: a is called with the task once it completes.
 */
public interface kp2<TResult> {
    /**
     * Receives the completed task and reads its outcome from it.
     */
    void a(po2<TResult> task);
}
