package unnamed;

/**
 * Produces results of type T for a request and hands them to a consumer. Producers take either
 * Fresco's consumer and context or the pipeline's own (Consumer, ProducerContext), the latter
 * implemented under produceResults or produce; each implements the one it takes.
 */
public interface ImageProducer<T> {
    default void produceResults(com.facebook.imagepipeline.producers.Consumer<T> consumer,
                                com.facebook.imagepipeline.producers.ProducerContext context) {
        // Producers built on the pipeline's own types do not implement this, so calling it fails
        // at once.
        throw new UnsupportedOperationException(getClass().getName() + " takes the pipeline's own consumer and context");
    }

    default void produceResults(Consumer<T> consumer, ProducerContext context) {
        // Forwards to produce, so a producer may implement either name.
        produce(consumer, context);
    }

    default void produce(Consumer<T> consumer, ProducerContext context) {
        // Reached only when neither produceResults nor produce is overridden.
        throw new UnsupportedOperationException(getClass().getName() + " takes Fresco's consumer and context");
    }
}
