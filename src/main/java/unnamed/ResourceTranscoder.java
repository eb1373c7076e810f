package unnamed;

import com.bumptech.glide.load.engine.Resource;

/** Turns a resource of one type into a resource of another. */
public interface ResourceTranscoder<Z, R> {
    /**
     * Returns a Resource of type R built from the Z resource given.
     */
    Resource<R> transcode(Resource<Z> toTranscode, EncoderOptions options);
}
