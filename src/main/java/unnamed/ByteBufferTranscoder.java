/*
 * Turns a decoded GIF resource back into the raw bytes its decoder holds, by reading the decoder's
 * data buffer and wrapping the result in a BytesResource.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.util.ByteBufferUtil;

import java.nio.ByteBuffer;

public class ByteBufferTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {
    @Override
    @Nullable
    public Resource<byte[]> transcode(@NonNull Resource<GifDrawable> toTranscode, @NonNull EncoderOptions options) {
        GifDrawable gifData = (GifDrawable) toTranscode.get();
        // A read-only duplicate has its own position and limit, so reading it into bytes leaves
        // the decoder's own buffer state untouched.
        ByteBuffer byteBuffer = gifData.state.frameLoader.gifDecoder.getData().asReadOnlyBuffer();
        return new BytesResource(ByteBufferUtil.toBytes(byteBuffer));
    }
}
