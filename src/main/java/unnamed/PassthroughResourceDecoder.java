package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/** A transcoder that returns the resource it is given. */
public class PassthroughResourceDecoder<Z> implements ResourceTranscoder<Z, Z> {
    @Override
    public Resource<Z> transcode(Resource<Z> toTranscode, Options options) {
        // Returns the very object passed in; nothing is copied or converted.
        return toTranscode;
    }
}
