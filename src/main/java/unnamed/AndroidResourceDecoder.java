/*
 * Decodes Android resource URIs into bitmaps: handles accepts a source only when its Uri scheme is
 * the platform's android.resource scheme. decode loads the drawable through the resource loader
 * and draws it into a bitmap resource backed by the given BitmapPool.
 */
package unnamed;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.io.IOException;

public class AndroidResourceDecoder implements ResourceDecoder {

    public final DrawableResourceLoader resourceManager;

    public final BitmapPool bitmapPool;

    public AndroidResourceDecoder(DrawableResourceLoader resourceManager, BitmapPool bitmapPool) {
        this.resourceManager = resourceManager;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public boolean handles(@NonNull Object source, @NonNull EncoderOptions options) throws IOException {
        // The source is cast to Uri, so any other source type throws ClassCastException instead of
        // returning false.
        return ContentResolver.SCHEME_ANDROID_RESOURCE.equals(((Uri) source).getScheme());
    }

    @Override
    @Nullable
    public Resource<Bitmap> decode(@NonNull Object source, int width, int height, @NonNull EncoderOptions options) throws IOException {
        Uri uri = (Uri) source;
        Resource resource = resourceManager.loadDrawable(uri);
        // A null from the loader yields null; otherwise width and height go to the converter as
        // the target size.
        return resource == null ? null : DrawableBitmapConverter.convert(bitmapPool, (Drawable) resource.get(), width, height);
    }
}
