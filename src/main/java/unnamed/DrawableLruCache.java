/*
 * Least-recently-used cache of Drawables capped at 10, with each entry counting as 1 under
 * LruCache's default size.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.collection.LruCache;

public final class DrawableLruCache extends LruCache<Object, Drawable> {
    public DrawableLruCache() {
        super(10);
    }
}
