/*
 * Continuation run after a partial disk-cache lookup for one image request, deciding how the fetch
 * goes on. A cancelled task, by flag or by CancellationException, cancels the consumer. A failed
 * lookup is reported and the request goes to the input producer with no cached data; a miss does
 * the same after a success event reporting no data. On a hit the cached image goes to the
 * consumer. If its bytes do not cover the requested range, a copy of the request asking only for
 * the remaining bytes goes to the input producer with the cached image. Listener events carry
 * requestId and the producer name.
 */
package unnamed;

import com.facebook.common.internal.Preconditions;

import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.concurrent.CancellationException;

public class PartialDiskCacheContinuation implements TaskContinuation {
    public final PartialCacheProducer producer;
    public final ConsumerEvents listener;
    public final String requestId;
    public final ResultConsumer consumer;
    public final ProducerRequestContext cacheRequest;
    public final CacheKey3 context;

    public PartialDiskCacheContinuation(PartialCacheProducer partialDiskCacheProducer, ConsumerEvents settings, String str, ResultConsumer consumer, ProducerRequestContext producerContext, CacheKey3 cacheKey) {
        this.producer = partialDiskCacheProducer;
        this.listener = settings;
        this.requestId = str;
        this.consumer = consumer;
        this.cacheRequest = producerContext;
        this.context = cacheKey;
    }

    @Override
    public Object then(final TaskImpl task) throws Exception {
        boolean z;
        // The cancelled flag and result are read under task.lock, which guards the task's state.
        synchronized (task.lock) {
            z = task.cancelled;
        }
        if (z || (task.isFaulted() && (task.getError() instanceof CancellationException))) {
            this.listener.onCancellation(this.requestId, "PartialDiskCacheProducer", null);
            this.consumer.onCancellation();
        } else if (task.isFaulted()) {
            this.listener.onFailure(this.requestId, "PartialDiskCacheProducer", task.getError(), null);
            // A null partial result makes the input producer fetch the whole request.
            PartialCacheProducer.startInputProducer(this.producer, this.consumer, this.cacheRequest, this.context, null);
        } else {
            Object result;
            synchronized (task.lock) {
                result = task.result;
            }
            final Image cachedResult = (Image) result;
            // A null result is a cache miss.
            if (cachedResult != null) {
                ConsumerEvents cms = this.listener;
                String requestId = this.requestId;
                cms.onSuccess(requestId, "PartialDiskCacheProducer", PartialCacheProducer.getExtraMap(cms, requestId, true, cachedResult.getSize()));
                int lastByte = cachedResult.getSize() - 1;
                // Needs at least two cached bytes; a one-byte entry fails this check with
                // IllegalArgumentException.
                Preconditions.checkArgument(lastByte > 0);
                // Cached bytes span 0 to size−1 inclusive; for example, 1000 bytes give 0..999.
                ByteRange cachedRange = new ByteRange(0, lastByte);
                cachedResult.bytesRange = cachedRange;
                int length = cachedResult.getSize();
                ImageFetchRequest originalRequest = this.cacheRequest.getRequest();
                ByteRange requestedRange = originalRequest.bytesRange;
                // The cached bytes already cover the requested range
                if (requestedRange != null && cachedRange.from <= requestedRange.from && cachedRange.to >= requestedRange.to) {
                    // Example: a request for 100..500 is served from a 0..999 cache entry alone. A
                    // request with no range never takes this path.
                    cms.onUltimateProducer(requestId, "PartialDiskCacheProducer", true);
                    this.consumer.onNewResult(cachedResult, 9);
                    return null;
                }
                // The cached part is delivered first with a different status from the covered
                // case, because fetching continues below.
                this.consumer.onNewResult(cachedResult, 8);
                // Copies every option of the original request so the new request differs only in
                // its byte range.
                ImageRequestBuilder builder = ImageRequestBuilder.b(originalRequest.sourceUri);
                builder.e = originalRequest.resizingAllowedOverride;
                builder.o = originalRequest.bytesRange;
                builder.f = originalRequest.progressiveRenderingEnabled;
                builder.h = originalRequest.priority;
                builder.b_3 = originalRequest.isCacheEnabled;
                builder.j = originalRequest.decodeOptions;
                builder.g = originalRequest.autoRotateEnabled;
                builder.i = originalRequest.resizeOptions;
                builder.c = originalRequest.localThumbnailPreviewsEnabled;
                builder.n = originalRequest.postprocessor;
                builder.d = originalRequest.requestListener;
                builder.m = originalRequest.isDiskCacheEnabled;
                ImageRequestBuilder largerImageRequestBuilder = builder;
                // Always holds here, since the check above already required at least two bytes.
                // With 1000 cached bytes the new range starts at 999 and runs to
                // Integer.MAX_VALUE.
                Preconditions.checkArgument(length - 1 >= 0);
                // Request only the bytes that are not cached yet
                largerImageRequestBuilder.o = new ByteRange(length - 1, Integer.MAX_VALUE);
                ImageFetchRequest largerImageRequest = largerImageRequestBuilder.a();
                // The new context is built from the original one.
                RequestContext largerImageProducerContext = new RequestContext(largerImageRequest, this.cacheRequest);
                PartialCacheProducer.startInputProducer(this.producer, this.consumer, largerImageProducerContext, this.context, cachedResult);
            } else {
                ConsumerEvents cms = this.listener;
                String requestId = this.requestId;
                // Miss: the success event reports no cached data and size 0 before the full fetch
                // starts.
                cms.onSuccess(requestId, "PartialDiskCacheProducer", PartialCacheProducer.getExtraMap(cms, requestId, false, 0));
                PartialCacheProducer.startInputProducer(this.producer, this.consumer, this.cacheRequest, this.context, cachedResult);
            }
        }
        return null;
    }

}
