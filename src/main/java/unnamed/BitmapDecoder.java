/*
 * Decodes images into Glide bitmap resources in two ways. An ImageDecoder source is scaled
 * straight to the requested size. A ParcelFileSource stream is read twice through one
 * BitmapFactory.Options: first for its bounds, then for its pixels at a power-of-two sample size.
 * Both results are wrapped with this decoder's bitmap pool. The stream route tells its callbacks
 * after the bounds pass and again after a decode that succeeds.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;

import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

import java.io.IOException;

/** Decodes an ImageDecoder source into a bitmap of the requested size. */
@RequiresApi(api = 28)
public final class BitmapDecoder {
    /** Decode callbacks that do nothing. */
    public static final Downsampler.DecodeCallbacks EMPTY_CALLBACK = new Downsampler.DecodeCallbacks() {
        @Override
        public void onObtainBounds() {
        }

        @Override
        public void onDecodeComplete(BitmapPool bitmapPool, Bitmap downsampled) {
        }
    };

    public final BitmapPoolAdapter bitmapPool = new BitmapPoolAdapter();
    public final ArrayPool arrayPool = new LruArrayPool();

    public Resource<Bitmap> decode(ImageDecoder.Source source, final int width, final int height, EncoderOptions options) throws IOException {
        // setTargetSize scales the output to exactly width x height, so the aspect ratio is kept
        // only if the caller's sizes keep it.
        Bitmap bitmap = ImageDecoder.decodeBitmap(source, (decoder, info, src) -> decoder.setTargetSize(width, height));
        return BitmapResource.obtain(bitmap, bitmapPool);
    }

    /**
     * Decodes a file descriptor's image, sampled down by powers of two while it stays at least
     * width x height (a size of 0 or less keeps the full size).
     */
    public Resource<Bitmap> decode(ParcelFileSource.Stream source, int width, int height, EncoderOptions options, Downsampler.DecodeCallbacks callbacks) throws IOException {
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        bitmapOptions.inJustDecodeBounds = true;
        source.decodeBitmap(bitmapOptions);
        callbacks.onObtainBounds();
        // The sample size doubles while the image halved once more still covers the target in both
        // directions. For a 4000x3000 image and a 1000x700 target, it goes 1, then 2 (2000x1500),
        // then 4 (1000x750), and stops before 8 because 500 < 1000.
        int sampleSize = 1;
        if (width > 0 && height > 0) {
            while (bitmapOptions.outWidth / (sampleSize * 2) >= width && bitmapOptions.outHeight / (sampleSize * 2) >= height) {
                sampleSize *= 2;
            }
        }
        // Without this reset the second pass would read only bounds again and give no pixels.
        bitmapOptions.inJustDecodeBounds = false;
        bitmapOptions.inSampleSize = sampleSize;
        Bitmap bitmap = source.decodeBitmap(bitmapOptions);
        // A null bitmap means the pixels could not be decoded.
        if (bitmap == null) {
            throw new IOException("Could not decode the file descriptor's image");
        }
        callbacks.onDecodeComplete(bitmapPool, bitmap);
        return BitmapResource.obtain(bitmap, bitmapPool);
    }
}
