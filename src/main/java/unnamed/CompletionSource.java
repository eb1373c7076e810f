package unnamed;

/**
 * The completion source of an in-app update request's task; setException fails it.
 */
public class CompletionSource<T> extends TaskCompletionSource<T> {
    /**
     * This is trySetException, so a task that is already complete ignores the failure instead of
     * throwing.
     */
    public void setException(Exception exception) {
        trySetException(exception);
    }
}
