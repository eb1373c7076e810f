package unnamed;

/** Makes the memory-cache key of a request's decoded image. */
public interface CacheKeyFactory {
    /**
     * Requests for the same image must give equal keys for the cache to hit.
     */
    CacheKey3 getBitmapCacheKey(ImageRequest request, Object callerContext);
}
