package unnamed;

/**
 * Receives a completed task.
 */
public interface TaskCompletionSource3<ResultT> {
    /**
     * Given the finished task; TaskCompletionRunnable calls it while holding the owner's lock.
     */
    void onComplete(CompletableTask<ResultT> task);
}
