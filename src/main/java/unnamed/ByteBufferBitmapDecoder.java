/*
 * Adapts ByteBuffer input to the ImageDecoder-based bitmap path, which needs API 28 or later.
 * handles returns true for any ByteBuffer; any other object fails the cast with
 * ClassCastException. decode wraps the buffer in an ImageDecoder.Source and passes it to the
 * shared BitmapDecoder with the requested size and options.
 */
package unnamed;

import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;
import java.nio.ByteBuffer;

/** Decodes ByteBuffer data using android.graphics.ImageDecoder. **/
@RequiresApi(api = 28)
public final class ByteBufferBitmapDecoder implements DataResourceDecoder {
    /**
     * One BitmapDecoder instance serves every decode call made through this object.
     */
    public final BitmapDecoder decoder = new BitmapDecoder();

    @Override
    public boolean handles(@NonNull Object data, @NonNull EncoderOptions options)
            throws IOException {
        ByteBuffer byteBuffer = (ByteBuffer) data;
        return true;
    }

    @Nullable
    @Override
    public Resource decode(@NonNull Object data, int width, int height, @NonNull EncoderOptions options)
            throws IOException {
        ByteBuffer byteBuffer = (ByteBuffer) data;
        ImageDecoder.Source source = ImageDecoder.createSource(byteBuffer);
        return decoder.decode(source, width, height, options);
    }
}
