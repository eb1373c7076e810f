/*
 * Derives an int image type from a Glide header parser, possibly throwing IOException.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface ImageTypeParser {
    int parseType(ImageHeaderParser parser) throws IOException;
}
