package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.io.IOException;

/** Decodes an ImageDecoder source into a bitmap of the requested size. */
@RequiresApi(api = 28)
public final class BitmapDecoder {
    public final BitmapPoolAdapter bitmapPool = new BitmapPoolAdapter();

    public Resource<Bitmap> decode(ImageDecoder.Source source, final int width, final int height, EncoderOptions options) throws IOException {
        Bitmap bitmap = ImageDecoder.decodeBitmap(source, (decoder, info, src) -> decoder.setTargetSize(width, height));
        return BitmapResource.obtain(bitmap, bitmapPool);
    }
}
