package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.target.Target;

import java.util.concurrent.locks.Lock;

/**
 * Library copy (Glide's drawable-to-bitmap converter, package-private there): a BitmapDrawable gives its own
 * bitmap, which the resource must not recycle; any other still drawable is drawn into a bitmap taken from the
 * pool, which goes back to the pool when the resource is recycled. Animated drawables and drawables without a
 * size give null.
 */
public final class DrawableBitmapConverter {
    /**
     * This pool ignores puts, so recycling the resource leaves a drawable's own bitmap alone.
     */
    private static final BitmapPool NO_RECYCLE_BITMAP_POOL = new BitmapPoolAdapter() {
        @Override
        public void put(Bitmap bitmap) {
            // The bitmap belongs to its drawable.
        }
    };

    private DrawableBitmapConverter() {
    }

    public static Resource<Bitmap> convert(BitmapPool bitmapPool, Drawable drawable, int width, int height) {
        // Resolves container drawables, such as state lists, to the drawable actually shown.
        drawable = drawable.getCurrent();
        Bitmap result = null;
        boolean isRecyclable = false;
        if (drawable instanceof BitmapDrawable) {
            // A borrowed bitmap that stays owned by the drawable, hence the no-recycle pool.
            result = ((BitmapDrawable) drawable).getBitmap();
        } else if (!(drawable instanceof Animatable)) {
            // Animatable drawables skip this branch, so their result stays null.
            result = drawToBitmap(bitmapPool, drawable, width, height);
            isRecyclable = true;
        }
        // A null bitmap gives a null resource.
        return BitmapResource.obtain(result, isRecyclable ? bitmapPool : NO_RECYCLE_BITMAP_POOL);
    }

    private static Bitmap drawToBitmap(BitmapPool bitmapPool, Drawable drawable, int width, int height) {
        // SIZE_ORIGINAL asks for the intrinsic size, e.g. 48 by 48 for a drawable that declares 48
        // by 48.
        int targetWidth = width == Target.SIZE_ORIGINAL ? drawable.getIntrinsicWidth() : width;
        int targetHeight = height == Target.SIZE_ORIGINAL ? drawable.getIntrinsicHeight() : height;
        // Drawables with no intrinsic size report -1, so without an explicit size there is nothing
        // to draw into.
        if (targetWidth <= 0 || targetHeight <= 0) {
            return null;
        }
        // Glide's shared lock keeps threads from drawing into bitmaps at the same time.
        Lock lock = TransformationUtils.getBitmapDrawableLock();
        lock.lock();
        Bitmap result = bitmapPool.get(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(result);
            // The drawable's bounds change here, and the lock keeps concurrent callers from
            // interleaving.
            drawable.setBounds(0, 0, targetWidth, targetHeight);
            drawable.draw(canvas);
            // Detaches the canvas before the bitmap is handed out.
            canvas.setBitmap(null);
        } finally {
            lock.unlock();
        }
        return result;
    }
}
