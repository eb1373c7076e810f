package unnamed;

import android.net.Uri;

/**
 * The Phenotype content URI zq1 flags are made from.
 */
public final class jr1 {
    /**
     * The content URI zq1 flags carry as their source.
     */
    public final Uri uri;

    public jr1(Uri uri) {
        this.uri = uri;
    }
}
