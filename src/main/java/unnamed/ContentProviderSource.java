package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

/**
 * A content provider of flags, queried through the resolver at uri for the key and value columns.
 */
public final class ContentProviderSource {
    /**
     * The key column comes first, then the value; the array is shared, so leave its contents
     * unchanged.
     */
    public static final String[] PROJECTION = {"key", "value"};

    public final ContentResolver resolver;
    public final Uri uri;

    public ContentProviderSource(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        this.uri = uri;
    }
}
