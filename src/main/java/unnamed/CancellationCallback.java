package unnamed;

/** A producer callback that only listens for cancellation. */
public abstract class CancellationCallback implements ProducerCallback {
    /**
     * All three are no-ops, so a subclass overrides only the events it needs.
     */
    @Override
    public void onCancellationRequested() {
    }

    @Override
    public void onPriorityChanged() {
    }

    @Override
    public void onIntermediateResultChanged() {
    }
}
