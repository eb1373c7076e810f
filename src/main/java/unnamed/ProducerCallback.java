package unnamed;

/** Told of changes to a ProducerContext: cancellation and its request, priority, intermediate results. */
public interface ProducerCallback {
    /**
     * Only a request; onCancelled is the separate notice that cancellation happened.
     */
    void onCancellationRequested();

    void onPriorityChanged();

    void onIntermediateResultChanged();

    void onCancelled();
}
