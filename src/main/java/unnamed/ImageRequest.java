package unnamed;

import android.net.Uri;

import com.facebook.imagepipeline.request.Postprocessor;

/** What the image pipeline is asked to load: the source, an optional postprocessor, and whether the memory cache is used. */
public class ImageRequest {
    public Uri sourceUri;
    public Postprocessor postprocessor;
    /**
     * On by default; a request sets it false to skip the memory cache.
     */
    public boolean memoryCacheEnabled = true;
}
