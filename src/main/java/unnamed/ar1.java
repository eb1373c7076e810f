package unnamed;

import android.net.Uri;

/**
 * a gives the Phenotype content URI of a package's flags.
 */
public final class ar1 {
    /**
     * Builds no URI itself; PackageNameSource makes it from the package name.
     */
    public static Uri a(String packageName) {
        return PackageNameSource.forPackage(packageName);
    }
}
