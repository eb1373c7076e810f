/*
 * Glide resource decoder that reads the whole input stream into a byte buffer and hands it to
 * Glide's ImageDecoder-based bitmap decoder.
 */
package unnamed;

import com.bumptech.glide.util.ByteBufferUtil;

import com.bumptech.glide.load.resource.bitmap.BitmapImageDecoderResourceDecoder;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.ResourceDecoder;

import android.graphics.ImageDecoder;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes {@link android.graphics.Bitmap Bitmaps} from {@link InputStream InputStreams}
 * using {@link ImageDecoder} added in API level 28.
 */
@RequiresApi(Build.VERSION_CODES.P)
public final class StreamImageDecoder implements ResourceDecoder {
    /**
     * Does the actual bitmap decoding, including any sizing from width, height and options.
     */
    public final BitmapImageDecoderResourceDecoder resourceDecoder;

    public StreamImageDecoder()
    {
        this.resourceDecoder = new BitmapImageDecoderResourceDecoder();
    }

    @Override
    public boolean handles(@NonNull Object source, @NonNull Options options) throws IOException {
        // Claims every source, so decode depends on being given an InputStream.
        return true;
    }

    @Nullable
    @Override
    public Resource decode(@NonNull Object source, int width, int height,
                           @NonNull Options options) throws IOException {
        // ByteBufferUtil.fromStream reads the stream to its end into memory, and the ImageDecoder
        // source is then built on that buffer.
        ImageDecoder.Source byteBufferSource =
                ImageDecoder.createSource(ByteBufferUtil.fromStream((InputStream) source));
        // Returns whatever the delegate produces, which may be null.
        return resourceDecoder.decode(byteBufferSource, width, height, options);
    }
}
