package unnamed;

import android.net.Uri;

/**
 * The Phenotype content URI of a package's flags.
 */
public final class PackageNames {
    public static Uri of(String packageName) {
        // Same URI as PackageNameSource.forPackage, with the name encoded as one segment.
        return PackageNameSource.forPackage(packageName);
    }
}
