/*
 * Cache key wrapping one non-null object: equality and hashing delegate to that object, and the
 * disk cache key is its toString text encoded in Key.CHARSET.
 */
package unnamed;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.Key;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(@NonNull Object object) {
        Preconditions.checkNotNull(object, "Argument must not be null");
        this.object = object;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            return this.object.equals(((ObjectKey) o).object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public String toString() {
        return ViewUtils2.newBuilder1("ObjectKey{object=").append(this.object).append('}').toString();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Two unequal objects with the same toString feed identical bytes, so they share a disk
        // cache key even though equals tells them apart.
        messageDigest.update(this.object.toString().getBytes(Key.CHARSET));
    }
}
