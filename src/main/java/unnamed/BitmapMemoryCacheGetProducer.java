/*
 * Memory-cache producer variant whose wrapConsumer adds nothing, so results from the next producer
 * reach the caller's consumer exactly as given. Only the lookup behaviour of the base class
 * remains.
 */
package unnamed;

import com.facebook.imagepipeline.image.CloseableImage;

import com.facebook.common.references.CloseableReference;

public class BitmapMemoryCacheGetProducer extends BitmapMemoryCacheProducer {
    public BitmapMemoryCacheGetProducer(Cache<CacheKey3, CloseableImage> memoryCache, CacheKeyFactory cacheKeyFactory, ImageProducer<CloseableReference<CloseableImage>> nextProducer)
    {
        super(memoryCache, cacheKeyFactory, nextProducer);
    }
    @Override
    public String getProducerName()
    {
        return "BitmapMemoryCacheGetProducer";
    }
    /**
     * Returns the consumer unchanged and ignores both cacheKey and isFinal.
     */
    @Override
    public Consumer<CloseableReference<CloseableImage>> wrapConsumer(Consumer<CloseableReference<CloseableImage>> consumerOfCloseableImages, CacheKey3 cacheKey, boolean isFinal)
    {
        return consumerOfCloseableImages;
    }
}
