/*
 * Holds a Uri, with title and subtitle both set to empty text by its only constructor.
 */
package unnamed;

import android.net.Uri;

public final class UriWrapper {
    public final Uri uri;
    public final String subtitle;
    public final String title;

    public UriWrapper(Uri uri) {
        this.uri = uri;
        this.title = "";
        this.subtitle = "";
    }
}
