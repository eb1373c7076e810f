package unnamed;

import android.net.Uri;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;

/** Glide's media store checks (MediaStoreUtil) under the name the thumbnail loaders call. */
public final class MediaStoreChecks {
    /**
     * Holds only static delegates; the private constructor prevents instances.
     */
    private MediaStoreChecks() {
    }

    /** Whether the size fits a media store thumbnail (at most 512 x 384, neither side unknown). */
    public static boolean isThumbnailSize(int width, int height) {
        // Both checks come straight from Glide; this class adds no rule.
        return MediaStoreUtil.isThumbnailSize(width, height);
    }

    /** Whether the Uri is a content Uri of the media store. */
    public static boolean isMediaStoreUri(Uri uri) {
        return MediaStoreUtil.isMediaStoreUri(uri);
    }
}
