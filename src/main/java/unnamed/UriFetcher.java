/*
 * Holds a resolver and a Uri; subclasses define how the data is opened, which class it has, and
 * how it is closed.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

/** Fetches the data behind a content Uri through a ContentResolver. */
public abstract class UriFetcher<T> {
    public final ContentResolver contentResolver;
    public final Uri uri;

    public UriFetcher(ContentResolver contentResolver, Uri uri) {
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    /**
     * Takes the Uri and the resolver as arguments rather than reading the fields.
     */
    public abstract T loadData(Uri uri, ContentResolver contentResolver) throws FileNotFoundException;

    public abstract Class<T> getDataClass();

    public abstract void close(T data) throws IOException;
}
