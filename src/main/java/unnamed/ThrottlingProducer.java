/*
 * Caps how many requests run at once through the wrapped producer. produceResults either starts a
 * request at once, counting it in currentRequestCount, or queues it when the limit is reached.
 * Each started request gets a ThrottlingConsumer, which on the last result, a failure or a
 * cancellation passes the event on and then hands its slot to the next queued request or, with an
 * empty queue, frees the slot. The count is read and changed only under the producer's lock.
 */
package unnamed;

import android.util.Pair;

import com.facebook.imagepipeline.producers.BaseConsumer;
import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.DelegatingConsumer;
import com.facebook.imagepipeline.producers.ProducerContext;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

public class ThrottlingProducer<T> implements ImageProducer<T>{
    /**
     * Guarded by the producer's lock; counts started requests whose final event has not arrived
     * yet.
     */
    public int currentRequestCount;
    public final int maxConcurrentRequests;
    public final ConcurrentLinkedQueue<Pair<Consumer<T>, ProducerContext>> pendingRequests;
    public final ImageProducer<T> inputProducer;
    public final Executor executor;

    public ThrottlingProducer(int maxConcurrentRequests, Executor executor, ImageProducer<T> inputProducer) {
        this.maxConcurrentRequests = maxConcurrentRequests;
        // A null executor or input producer ends in a NullPointerException here rather than on
        // first use.
        if (executor == null) {
            throw null;
        }
        this.executor = executor;
        if (inputProducer == null) {
            throw null;
        }
        this.inputProducer = inputProducer;
        this.pendingRequests = new ConcurrentLinkedQueue<>();
        this.currentRequestCount = 0;
    }

    @Override
    public void produceResults(Consumer<T> consumer, ProducerContext producerContext) {
        // Stays true when the request is queued; set to false when it may run now.
        boolean started = true;
        producerContext.getProducerListener().onProducerStart(producerContext, "ThrottlingProducer");
        synchronized (this) {
            // With a limit of 2 and two requests running, a third is queued and the count stays 2.
            if (currentRequestCount >= maxConcurrentRequests) {
                pendingRequests.add(Pair.create(consumer, producerContext));
            } else {
                currentRequestCount++;
                started = false;
            }
        }

        if (!started) {
            // Called outside the lock, so the wrapped producer never runs while the lock is held.
            produceNext(consumer, producerContext);
        }
    }

    public void produceNext(Consumer<T> consumer, ProducerContext producerContext) {
        // The listener is told this producer is done before the request moves on to the wrapped
        // producer.
        producerContext.getProducerListener().onProducerFinishWithSuccess(producerContext, "ThrottlingProducer", null);
        inputProducer.produceResults(new ThrottlingConsumer(consumer), producerContext);
    }

    public class ThrottlingConsumer extends DelegatingConsumer<T, T> {
        public ThrottlingConsumer(Consumer<T> consumer) {
            super(consumer);
        }

        @Override
        public void onNewResultImpl(T newResult, int statusFlags) {
            getConsumer().onNewResult(newResult, statusFlags);
            // Intermediate results are passed on without freeing the slot; only the last one does.
            if (BaseConsumer.isLast(statusFlags)) {
                releaseNextRequest();
            }
        }

        @Override
        public void onFailureImpl(Throwable t) {
            getConsumer().onFailure(t);
            releaseNextRequest();
        }

        @Override
        public void onCancellationImpl() {
            getConsumer().onCancellation();
            releaseNextRequest();
        }

        /**
         * A queued request takes over the finishing request's slot, so the count is left
         * unchanged; only when nothing is queued does it drop, as in the example above going from
         * 2 to 1 and then 0.
         */
        public final void releaseNextRequest() {
            final Pair<Consumer<T>, ProducerContext> nextRequest;

            synchronized (ThrottlingProducer.this) {
                nextRequest = pendingRequests.poll();
                if (nextRequest == null) {
                    currentRequestCount--;
                }
            }

            if (nextRequest != null) {
                // The next request starts on the executor rather than inside this consumer's
                // callback.
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        produceNext(nextRequest.first, nextRequest.second);
                    }
                });
            }
        }
    }

}
