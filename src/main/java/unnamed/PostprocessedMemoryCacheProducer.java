/*
 * Serves postprocessed images from a memory cache. Requests with no postprocessor cache key go
 * straight to the next producer. On a cache hit the cached image is delivered as the result and
 * the chain stops there. On a miss, the next producer is called with a wrapping consumer that
 * stores results in the cache before passing them on. Listener events report the start, the finish
 * and whether a cached value was found.
 */
package unnamed;

import com.facebook.imagepipeline.image.CloseableImage;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.request.RepeatedPostprocessor;
import com.facebook.imagepipeline.request.Postprocessor;

import java.util.Map;

public class PostprocessedMemoryCacheProducer implements ImageProducer<CloseableReference<CloseableImage>> {
    public final Cache<CacheKey3, CloseableImage> bitmapCache;
    public final CacheKeyFactory cacheKeyFactory;
    public final ImageProducer<CloseableReference<CloseableImage>> nextProducer;

    public PostprocessedMemoryCacheProducer(Cache<CacheKey3, CloseableImage> cache, CacheKeyFactory cacheKeyFactory2, ImageProducer<CloseableReference<CloseableImage>> imageProducer) {
        this.bitmapCache = cache;
        this.cacheKeyFactory = cacheKeyFactory2;
        this.nextProducer = imageProducer;
    }

    @Override
    public void produceResults(Consumer<CloseableReference<CloseableImage>> consumer, ProducerContext producerContext) {
        ConsumerEvents listener = producerContext.getListener();
        String id = producerContext.getId();
        ImageRequest imageRequest = producerContext.getImageRequest();
        Object callerContext = producerContext.getCallerContext();
        Postprocessor postprocessor = imageRequest.postprocessor;
        // A null postprocessor and a postprocessor without a cache key both skip this producer
        // completely, and no listener events are sent.
        if (postprocessor == null || postprocessor.getPostprocessorCacheKey() == null) {
            this.nextProducer.produceResults(consumer, producerContext);
            return;
        }
        listener.onProducerStart(id, "PostprocessedBitmapMemoryCacheProducer");
        CacheKey3 cacheKey = ((CacheKeyFactoryImpl) this.cacheKeyFactory).getPostprocessedBitmapCacheKey(imageRequest, callerContext);
        // The reference returned by the cache is owned here and must be closed once it has been
        // delivered.
        CloseableReference<CloseableImage> closeableReference = this.bitmapCache.get(cacheKey);
        Map map = null;
        if (closeableReference != null) {
            listener.onProducerFinishWithSuccess(id, "PostprocessedBitmapMemoryCacheProducer", listener.requiresExtraMap(id) ? MapBuilder2.of("cached_value_found", "true") : null);
            listener.onUltimateProducerReached(id, "PostprocessedBitmapMemoryCacheProducer", true);
            consumer.onProgressUpdate(1.0f);
            consumer.onNewResult(closeableReference, 1);
            // The reference is closed after onNewResult returns, so a consumer that keeps the
            // image must hold its own reference to it.
            closeableReference.close();
            return;
        }
        // When the postprocessor is a RepeatedPostprocessor, intermediate results are cached too.
        boolean z = postprocessor instanceof RepeatedPostprocessor;
        // The request's memoryCacheEnabled flag decides whether the wrapping consumer writes to
        // the cache at all.
        CacheConsumer cacheConsumer = new CacheConsumer(consumer, cacheKey, z, this.bitmapCache, producerContext.getImageRequest().memoryCacheEnabled);
        if (listener.requiresExtraMap(id)) {
            map = MapBuilder2.of("cached_value_found", "false");
        }
        listener.onProducerFinishWithSuccess(id, "PostprocessedBitmapMemoryCacheProducer", map);
        this.nextProducer.produceResults(cacheConsumer, producerContext);
    }

    /**
     * Passes results from the next producer on to the wrapped consumer. Each non-null final result
     * is cached, and so are intermediate results when isTerminal is set. The cache's returned
     * reference is forwarded in place of the incoming one.
     */
    public static class CacheConsumer extends DelegatingConsumer {
        public final CacheKey3 cacheKey;
        public final boolean isTerminal;
        public final Cache<CacheKey3, CloseableImage> resultCache;
        public final boolean cacheable;

        public CacheConsumer(Consumer<CloseableReference<CloseableImage>> consumer, CacheKey3 cacheKey2, boolean z, Cache<CacheKey3, CloseableImage> cache, boolean z2) {
            super(consumer);
            this.cacheKey = cacheKey2;
            this.isTerminal = z;
            this.resultCache = cache;
            this.cacheable = z2;
        }

        @Override
        public void onNewResultImpl(Object obj, int i) {
            CloseableReference closeableReference = (CloseableReference) obj;
            CloseableReference<CloseableImage> closeableReference2 = null;
            // A null result is forwarded only when it is the last one; null intermediate results
            // are dropped.
            if (closeableReference == null) {
                if (ConsumerFlags.isLast(i)) {
                    consumer.onNewResult((Object) null, i);
                }
            } else if (!ConsumerFlags.isNotLast(i) || this.isTerminal) {
                try {
                    if (this.cacheable) {
                        // The cache hands back its own reference, which replaces the incoming one
                        // for delivery. The finally block closes only that cache reference and
                        // leaves the incoming reference to the caller.
                        closeableReference2 = this.resultCache.cache(this.cacheKey, closeableReference);
                    }
                    this.consumer.onProgressUpdate(1.0f);
                    Consumer next = this.consumer;
                    if (closeableReference2 != null) {
                        closeableReference = closeableReference2;
                    }
                    next.onNewResult(closeableReference, i);
                } finally {
                    CloseableReference.closeSafely(closeableReference2);
                }
            }
        }
    }
}
