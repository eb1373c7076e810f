package unnamed;

import com.facebook.cache.common.CacheKey;
import com.facebook.imagepipeline.request.Postprocessor;

/** Keys decoded images by their source Uri, postprocessed ones also by their postprocessor. */
public class CacheKeyFactoryImpl implements CacheKeyFactory {
    /** The shared instance ImagePipelineConfig makes on first use. */
    public static CacheKeyFactoryImpl instance;

    @Override
    public CacheKey3 getBitmapCacheKey(ImageRequest request, Object callerContext) {
        // Only the source Uri counts; callerContext and any postprocessor are ignored here.
        return new CacheKey3(String.valueOf(request.sourceUri), null, null);
    }

    /** The key of the request's postprocessed image; without a postprocessor, the plain key. */
    public CacheKey3 getPostprocessedBitmapCacheKey(ImageRequest request, Object callerContext) {
        Postprocessor postprocessor = request.postprocessor;
        if (postprocessor == null) {
            return getBitmapCacheKey(request, callerContext);
        }
        CacheKey postprocessorKey = postprocessor.getPostprocessorCacheKey();
        // The class name is kept with the key, so two postprocessors with equal keys still give
        // different entries.
        return new CacheKey3(String.valueOf(request.sourceUri), postprocessorKey, postprocessor.getClass().getName());
    }
}
