package unnamed;

import java.io.File;

/**
 * Installs one dex file into a class loader for DexInstaller: the validator decides whether the
 * file is taken, then the class loader's dex path list takes it (MultiDexInstaller).
 */
public final class DexPatcher {
    private DexPatcher() {
    }

    public static boolean patch(ClassLoader classLoader, File dexFile, File optimizedDirectory, boolean verify,
                                DexElementsFinder finder, String pathField, FileMoveHandler validator) {
        // The validator goes first. If it rejects the file, nothing is installed and false is
        // returned.
        if (!validator.replaceFile(classLoader, dexFile, optimizedDirectory)) {
            return false;
        }
        // Otherwise the result is whatever MultiDexInstaller reports.
        return MultiDexInstaller.install(classLoader, dexFile, optimizedDirectory, verify);
    }
}
