package unnamed;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.CloseableImage;

/**
 * Looks a request's decoded image up in the memory cache: a hit is the last result; on a miss the
 * next producer runs, its results going through wrapConsumer (which caches the last one here).
 */
public class BitmapMemoryCacheProducer implements ImageProducer<CloseableReference<CloseableImage>> {
    public final Cache<CacheKey3, CloseableImage> memoryCache;
    public final CacheKeyFactory cacheKeyFactory;
    public final ImageProducer<CloseableReference<CloseableImage>> inputProducer;

    public BitmapMemoryCacheProducer(Cache<CacheKey3, CloseableImage> memoryCache, CacheKeyFactory cacheKeyFactory,
                                     ImageProducer<CloseableReference<CloseableImage>> inputProducer) {
        this.memoryCache = memoryCache;
        this.cacheKeyFactory = cacheKeyFactory;
        this.inputProducer = inputProducer;
    }

    public String getProducerName() {
        return "BitmapMemoryCacheProducer";
    }

    @Override
    public void produceResults(Consumer<CloseableReference<CloseableImage>> consumer, ProducerContext producerContext) {
        ConsumerEvents listener = producerContext.getListener();
        String id = producerContext.getId();
        listener.onProducerStart(id, getProducerName());
        CacheKey3 cacheKey = cacheKeyFactory.getBitmapCacheKey(producerContext.getImageRequest(), producerContext.getCallerContext());
        // A non-null result is a reference this producer owns and has to close.
        CloseableReference<CloseableImage> cached = memoryCache.get(cacheKey);
        if (cached != null) {
            // The extra map is built only when the listener asks for it.
            listener.onProducerFinishWithSuccess(id, getProducerName(), listener.requiresExtraMap(id) ? MapBuilder2.of("cached_value_found", "true") : null);
            listener.onUltimateProducerReached(id, getProducerName(), true);
            // A hit is complete at once: full progress, then a final result (status 1).
            consumer.onProgressUpdate(1.0f);
            try {
                consumer.onNewResult(cached, 1);
            } finally {
                // Closed after the consumer is told, even if it throws; the consumer must clone
                // anything it keeps.
                cached.close();
            }
            // On a hit the next producer is never asked.
            return;
        }
        listener.onProducerFinishWithSuccess(id, getProducerName(), listener.requiresExtraMap(id) ? MapBuilder2.of("cached_value_found", "false") : null);
        // On a miss, results pass through the wrapper so that the last one gets cached.
        inputProducer.produceResults(wrapConsumer(consumer, cacheKey, false), producerContext);
    }

    /** The consumer the next producer's results go to: one that caches the last result under cacheKey. */
    @SuppressWarnings("unchecked")
    public Consumer<CloseableReference<CloseableImage>> wrapConsumer(Consumer<CloseableReference<CloseableImage>> consumer, CacheKey3 cacheKey, boolean isFinal) {
        return new PostprocessedMemoryCacheProducer.CacheConsumer(consumer, cacheKey, isFinal, memoryCache, true);
    }
}
