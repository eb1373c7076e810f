package unnamed;

import android.net.Uri;

/**
 * The Phenotype content URI of a package's flags.
 */
public final class PackageNameSource {
    public static Uri forPackage(String packageName) {
        // Uri.encode escapes reserved characters, so the package name stays a single path segment.
        return Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(packageName));
    }

    public static Uri uriFor(String packageName) {
        return forPackage(packageName);
    }
}
