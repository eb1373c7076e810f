package unnamed;

import android.net.Uri;

/**
 * The Phenotype content URI flags are read from.
 */
public final class FlagStore {
    /**
     * Set once at construction; holders read the URI directly.
     */
    public final Uri uri;

    public FlagStore(Uri uri) {
        this.uri = uri;
    }
}
