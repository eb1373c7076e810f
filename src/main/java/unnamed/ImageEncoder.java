/*
 * Contract for an image encoder: it reports its name, which formats and inputs it can handle, and
 * writes an image to an output stream, returning an encode result.
 */
package unnamed;

import com.facebook.imageformat.ImageFormat;

import java.io.IOException;
import java.io.OutputStream;

public interface ImageEncoder {
    String getName();

    boolean canEncode(Image image, ImageOptions options, EncodeContext context);

    EncodeResult encode(Image image, OutputStream outputStream, ImageOptions imageOptions, EncodeContext context, ImageFormat imageFormat, Integer num) throws IOException;

    boolean isSupported(ImageFormat imageFormat);
}
