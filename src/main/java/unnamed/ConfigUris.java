package unnamed;

import android.net.Uri;

/**
 * The Phenotype content URI of a package's config flags.
 */
public final class ConfigUris {
    public static Uri forPackage(String packageName) {
        // Only delegates; PackageNameSource builds the URI.
        return PackageNameSource.forPackage(packageName);
    }
}
