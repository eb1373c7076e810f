package unnamed;

import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.ProducerContext;

/** Produces results of type T for a request and hands them to a consumer. */
public interface ImageProducer<T> {
    void produceResults(Consumer<T> consumer, ProducerContext context);
}
