/*
 * Implements the class-loader callback by handing each operation to static helpers: one dex file
 * is patched into the loader, and a set of secondary dex files is installed in a single call.
 */
package unnamed;

import java.io.File;
import java.util.Set;

public final class DexInstaller implements ClassLoaderCallback {
    @Override
    public final boolean installDex(
            final ClassLoader classLoader,
            final File optimizedFile,
            final File extractedFile,
            final boolean forceInstall
    ) {
        // A new finder and validator are built on each call; the files and the force flag are
        // passed through and the helper's result is returned unchanged.
        return DexPatcher.patch(
                classLoader,
                optimizedFile,
                extractedFile,
                forceInstall,
                new DexElementsFinder(),
                "path",
                new ConstantTrueValidator()
        );
    }
    @Override
    public final void loadSecondaryDexes(
            final ClassLoader classLoader,
            final Set<File> extractedFiles
    ) {
        MultiDexInstaller.installSecondaryDexes(
                classLoader,
                extractedFiles
        );
    }
}
