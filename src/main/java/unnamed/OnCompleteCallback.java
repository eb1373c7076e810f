package unnamed;

/**
 * Told that a task has completed.
 */
public interface OnCompleteCallback {
    /**
     * Only completion is signalled; no result or error is passed.
     */
    void onComplete();
}
