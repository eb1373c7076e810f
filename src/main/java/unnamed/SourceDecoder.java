package unnamed;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

/** Decodes a source (a file descriptor, a stream...) into a resource of the requested size. */
public interface SourceDecoder {
    /** Whether this decoder can decode the source with these options. */
    boolean canDecode(Object source, EncoderOptions options) throws IOException;

    /** The decoded resource, or null when the source can't be decoded. */
    Resource decode(Object source, int width, int height, EncoderOptions options) throws IOException;
}
