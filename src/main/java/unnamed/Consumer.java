package unnamed;

/**
 * Receives what an image producer produces: results (flagged last or not, see ConsumerFlags),
 * a failure, a cancellation, and progress.
 */
public interface Consumer<T> {
    /**
     * status holds the flags; ConsumerFlags.isLast tells whether more results follow.
     */
    void onNewResult(T newResult, int status);

    void onFailure(Throwable t);

    void onCancellation();

    void onProgressUpdate(float progress);
}
