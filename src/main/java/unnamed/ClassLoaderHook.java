/*
 * Implements ClassLoaderCallback by forwarding both calls unchanged to MultiDexInstaller's static
 * methods, and returns install's boolean as it is.
 */
package unnamed;

import java.io.File;
import java.util.Set;

public final class ClassLoaderHook implements ClassLoaderCallback {

    @Override
    public final void loadSecondaryDexes(ClassLoader classLoader, Set<File> dexFiles) {
        MultiDexInstaller.installSecondaryDexes(classLoader, dexFiles);
    }

    @Override
    public final boolean installDex(ClassLoader classLoader, File dexFile, File optimizedDirectory, boolean verify) {
        return MultiDexInstaller.install(classLoader, dexFile, optimizedDirectory, verify);
    }
}
