package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A producer's work, run once on an executor: the result of call goes to the consumer as its last
 * result and is then disposed of; a failure or a cancellation before the run goes to the consumer
 * too. The listener hears the producer start, and how it finished.
 */
public abstract class ProducerRunnable<T> implements Runnable {
    public static final int CREATED = 0;
    public static final int STARTED = 1;
    public static final int CANCELLED = 2;
    public static final int FINISHED = 3;

    /**
     * Moves from CREATED to STARTED or CANCELLED only once; only run sets FINISHED.
     */
    public final AtomicInteger state = new AtomicInteger(CREATED);
    public final Consumer<T> consumer;
    public final ConsumerEvents listener;
    public final String producerName;
    public final String requestId;

    public ProducerRunnable(Consumer<T> consumer, ConsumerEvents listener, String producerName, String requestId) {
        this.consumer = consumer;
        this.listener = listener;
        this.producerName = producerName;
        this.requestId = requestId;
        // Start is reported here at construction, so a job cancelled before running still reports
        // start, then cancellation.
        listener.onProducerStart(requestId, producerName);
    }

    public abstract T call() throws Exception;

    /** Releases a result once the consumer has had it. */
    public void disposeResult(T result) {
    }

    @Override
    public final void run() {
        // A second run, or a run after cancel, does nothing.
        if (!state.compareAndSet(CREATED, STARTED)) {
            return;
        }
        T result;
        try {
            result = call();
        } catch (Exception e) {
            state.set(FINISHED);
            listener.onProducerFinishWithFailure(requestId, producerName, e, null);
            consumer.onFailure(e);
            return;
        }
        state.set(FINISHED);
        try {
            listener.onProducerFinishWithSuccess(requestId, producerName, null);
            consumer.onNewResult(result, 1);
        } finally {
            // Runs even when the listener or consumer throws; a failed call never reaches it.
            disposeResult(result);
        }
    }

    /** Cancels the work if it hasn't started. */
    public void cancel() {
        // Fails once run has started, so a cancel after that reports nothing.
        if (state.compareAndSet(CREATED, CANCELLED)) {
            listener.onProducerFinishWithCancellation(requestId, producerName, null);
            consumer.onCancellation();
        }
    }
}
