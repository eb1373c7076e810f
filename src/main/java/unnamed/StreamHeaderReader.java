/*
 * Reads an image's orientation from its header through Glide's ImageHeaderParser and the supplied
 * ArrayPool. The finally block resets the stream even if parsing throws, so the caller can read
 * the image from its marked start; this works only if the stream was marked beforehand.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;

public class StreamHeaderReader implements ImageTypeParser {
    public final InputStream stream;
    public final ArrayPool pool;

    public StreamHeaderReader(InputStream stream, ArrayPool byteArrayPool) {
        this.stream = stream;
        this.pool = byteArrayPool;
    }

    @Override
    public int parseType(ImageHeaderParser parser) throws IOException {
        try {
            return parser.getOrientation(stream, pool);
        } finally {
            stream.reset();
        }
    }
}
