package unnamed;

/**
 * A listener queued on a task: a is called with the task once it completes.
 */
public interface g03<ResultT> {
    /**
     * Gets the completed task itself; its outcome is read from that task.
     */
    void a(l03<ResultT> task);
}
