package unnamed;

/**
 * A consumer that hands on to another: subclasses handle new results, failure, cancellation and
 * progress go straight to the next consumer.
 */
public abstract class DelegatingConsumer<I, O> implements Consumer<I> {
    public final Consumer<O> consumer;

    public DelegatingConsumer(Consumer<O> consumer) {
        this.consumer = consumer;
    }

    public abstract void onNewResultImpl(I newResult, int status);

    @Override
    public void onNewResult(I newResult, int status) {
        // Results reach the next consumer only if onNewResultImpl passes them on.
        onNewResultImpl(newResult, status);
    }

    @Override
    public void onFailure(Throwable t) {
        // Failure, cancellation and progress pass through unchanged unless a subclass overrides
        // them.
        consumer.onFailure(t);
    }

    @Override
    public void onCancellation() {
        consumer.onCancellation();
    }

    @Override
    public void onProgressUpdate(float progress) {
        consumer.onProgressUpdate(progress);
    }
}
