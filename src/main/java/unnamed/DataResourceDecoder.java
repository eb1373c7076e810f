/*
 * A decoder is asked through handles whether it can take the data, and decode then builds a
 * resource sized to width and height.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;
import java.io.IOException;

public interface DataResourceDecoder {
    boolean handles(Object data, EncoderOptions options) throws IOException;
    Resource decode(Object data, int width, int height, EncoderOptions options) throws IOException;
}
