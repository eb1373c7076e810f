package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

/**
 * A content provider of flags, queried through the resolver at uri for the key and value columns.
 */
public final class ContentSource {
    /**
     * Same projection as ContentProviderSource; keep the two in step if either changes.
     */
    public static final String[] PROJECTION = {"key", "value"};

    public final ContentResolver contentResolver;
    public final Uri uri;

    public ContentSource(ContentResolver contentResolver, Uri uri) {
        this.contentResolver = contentResolver;
        this.uri = uri;
    }
}
