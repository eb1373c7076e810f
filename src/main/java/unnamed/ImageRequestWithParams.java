/*
 * Fresco image request that also carries a React Native ReadableMap of extra parameters, supplied
 * with the builder at construction.
 */
package unnamed;

import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.react.bridge.ReadableMap;

public class ImageRequestWithParams extends ImageRequest {

    public final ReadableMap params;

    public ImageRequestWithParams(ImageRequestBuilder builder, ReadableMap params) {
        super(builder);
        this.params = params;
    }
}
