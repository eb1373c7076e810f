/*
 * Decodes a source into a bitmap resource at the given width and height, once handles has accepted
 * that source.
 */
package unnamed;

import android.graphics.Bitmap;
import com.bumptech.glide.load.engine.Resource;
import java.io.IOException;

public interface ResourceDecoder<T, U> {
    boolean handles(Object source, EncoderOptions options) throws IOException;
    Resource<Bitmap> decode(Object source, int width, int height, EncoderOptions options) throws IOException;
}
