package unnamed;

import android.net.Uri;

/**
 * The Phenotype content URI flags are read from.
 */
public final class ConstantFlagSource {
    public final Uri uri;

    public ConstantFlagSource(Uri uri) {
        // Stored as given and not validated.
        this.uri = uri;
    }
}
