/*
 * A Glide bitmap transformation that scales images with TransformationUtils.centerInside and
 * identifies itself to the disk cache with a fixed byte key.
 */
package unnamed;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import com.bumptech.glide.load.Key;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

public class CenterInsideTransformation extends BitmapTransformation {
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(Key.CHARSET);

    @Override
    public Bitmap transform(@NonNull BitmapPool bitmapPool, @NonNull Bitmap inBitmap, int outWidth, int outHeight) {
        return TransformationUtils.centerInside(bitmapPool, inBitmap, outWidth, outHeight);
    }

    /**
     * Every instance equals every other and all share one constant hash code, so Glide treats any
     * two of them as the same transformation when caching.
     */
    public boolean equals(Object obj) {
        return obj instanceof CenterInsideTransformation;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The ID bytes feed the cache-key digest, so changing the string stops earlier cached
        // results from matching this transformation.
        messageDigest.update(ID_BYTES);
    }

    public int hashCode() {
        return -670243078;
    }
}
