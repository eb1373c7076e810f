package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

/** Wraps a bitmap resource as a BitmapDrawable resource made only when first asked for. */
public final class LazyBitmapDrawables {

    public static Resource<BitmapDrawable> obtain(Resources resources, Resource<Bitmap> bitmapResource) {
        // Glide returns null here when bitmapResource is null, so callers must allow a null
        // result.
        return LazyBitmapDrawableResource.obtain(resources, bitmapResource);
    }
}
