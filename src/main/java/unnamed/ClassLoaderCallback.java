package unnamed;

import java.io.File;
import java.util.Set;

/**
 * Adds dex files to a class loader: loadSecondaryDexes the extracted secondary dexes, installDex
 * one dex file (with its optimized directory); installDex tells whether it was installed.
 */
public interface ClassLoaderCallback {
    void loadSecondaryDexes(ClassLoader classLoader, Set<File> dexFiles);

    /**
     * false means the dex was not installed; loadSecondaryDexes reports nothing back.
     */
    boolean installDex(ClassLoader classLoader, File dexFile, File optimizedDirectory, boolean verify);
}
