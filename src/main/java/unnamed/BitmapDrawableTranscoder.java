/*
 * Turns a decoded bitmap resource into a BitmapDrawable resource by handing it, with the Resources
 * given at construction, to LazyBitmapDrawables.obtain.
 */
package unnamed;

import com.bumptech.glide.util.Preconditions;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
    public final Resources resources;


    public BitmapDrawableTranscoder(@NonNull Resources resources) {
        // Null Resources fail here, at construction, rather than later inside transcode.
        Preconditions.checkNotNull(resources, "Argument must not be null");
        this.resources = resources;
    }

    @Override
    @Nullable
    public Resource<BitmapDrawable> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull EncoderOptions options) {
        return LazyBitmapDrawables.obtain(this.resources, toTranscode);
    }
}
