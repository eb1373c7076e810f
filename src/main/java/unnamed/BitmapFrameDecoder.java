/*
 * A Glide resource decoder whose source is a GifDecoder. Each decode call advances that decoder by
 * one frame.
 */
package unnamed;

import com.bumptech.glide.gifdecoder.GifDecoder;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.ResourceDecoder;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.io.IOException;

/** Decodes the next frame of a {@link GifDecoder} into a bitmap resource. */
public final class BitmapFrameDecoder implements ResourceDecoder {
    /**
     * Passed to BitmapResource.obtain so the frame bitmap goes back to this pool when the resource
     * is recycled.
     */
    public final BitmapPool pool;

    public BitmapFrameDecoder(BitmapPool provider) {
        this.pool = provider;
    }

    @Override
    public boolean handles(@NonNull Object source, @NonNull Options options) throws IOException {
        // Accepts any source, so decode depends on being given a GifDecoder.
        return true;
    }

    @Override
    public Resource decode(
            @NonNull Object source,
            int width,
            int height,
            @NonNull Options options) throws IOException {

        // If the decoder yields no frame, obtain returns null instead of a resource.
        return BitmapResource.obtain(((GifDecoder) source).getNextFrame(), pool);
    }

}
