/*
 * Wraps an image producer as a data source. The constructor reports the request start to the
 * listener and then hands the producer a ResultConsumer bound to this object, so results, failures
 * and cancellation come back through the methods below. Each outcome reaches the listener only
 * when the base class accepts the matching state change. Every listener call casts request to
 * ProducerContext2, so the context passed in must be one.
 */
package unnamed;

public abstract class AbstractDataSourceConsumer<T> extends AbstractConsumer<T> {
    public final RequestContext request;
    public final ConsumerEvents listener;

    public AbstractDataSourceConsumer(ImageProducer<T> producer,
                                      RequestContext context,
                                      ConsumerEvents listener) {
        Trace.mark();
        request = context;
        this.listener = listener;
        Trace.mark();
        // The start event is sent before produceResults, so the listener sees it ahead of any
        // result the producer delivers during that call.
        listener.onRequestStart(
                ((ProducerContext2) request).imageRequest,
                ((ProducerContext2) request).callerContext,
                ((ProducerContext2) request).requestId,
                ((ProducerContext2) request).isPrefetch()
        );
        Trace.mark();
        Trace.mark();
        producer.produceResults(new ResultConsumer(this), context);
        Trace.mark();
        Trace.mark();
    }

    @Override
    public boolean close() {
        if (!super.close()) {
            return false;
        } else {
            // Cancellation is reported and sent to the context only when this call actually closed
            // the source and the source was not yet finished.
            if (!super.isFinished()) {
                this.listener.onRequestCancellation(((ProducerContext2) this.request).requestId);
                this.request.cancel();
            }
            return true;
        }
    }

    public void onNewResult(T value, int status) {
        // Any result updates the stored value, but only one flagged last and accepted by setResult
        // triggers the success event.
        boolean isLast = ConsumerFlags.isLast(status);
        boolean resultSet = super.setResult(value, isLast);
        if (resultSet && isLast) {
            ConsumerEvents events = this.listener;
            RequestContext context = this.request;
            events.onRequestSuccess(((ProducerContext2) context).imageRequest, ((ProducerContext2) context).requestId, this.request.isPrefetch());
        }

    }

    /**
     * Records the failure through the base setFailure and reports it to the listener only when
     * that call returns true.
     */
    public static void notifyFailure(AbstractDataSourceConsumer consumer, Throwable t) {
        if (consumer.superSetFailure(t)) {
            consumer.listener.onRequestFailure(
                    ((ProducerContext2) consumer.request).imageRequest,
                    ((ProducerContext2) consumer.request).requestId,
                    t,
                    consumer.request.isPrefetch()
            );
        }
    }

    // Calls the base implementation directly, bypassing any override.
    private boolean superSetFailure(Throwable t) {
        return super.setFailure(t);
    }
}
