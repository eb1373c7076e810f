package unnamed;

/**
 * Receives the result of a task that completed successfully.
 */
public interface SuccessListener<ResultT> {
    /**
     * Called only with the result of a successful task.
     */
    void onSuccess(ResultT result);
}
