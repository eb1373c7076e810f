package unnamed;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Set;

/**
 * Adds dex files to a class loader through the dex path list of dalvik.system.BaseDexClassLoader
 * (its addDexPath method).
 */
public final class MultiDexInstaller {
    public static void installSecondaryDexes(ClassLoader classLoader, Set<File> dexFiles) {
        // A failed file is logged and skipped; the rest are still tried, in the set's iteration
        // order.
        for (File dexFile : dexFiles) {
            addDexPath(classLoader, dexFile);
        }
    }

    /**
     * Adds one dex file; the optimized directory and verify flag are not needed by addDexPath.
     * Returns whether the class loader took the file.
     */
    public static boolean install(ClassLoader classLoader, File dexFile, File optimizedDirectory, boolean verify) {
        return addDexPath(classLoader, dexFile);
    }

    public static boolean addDexPath(ClassLoader classLoader, File dexFile) {
        try {
            // addDexPath is not public, so it is found and opened by reflection on every call.
            Method addDexPath = Class.forName("dalvik.system.BaseDexClassLoader").getDeclaredMethod("addDexPath", String.class);
            addDexPath.setAccessible(true);
            addDexPath.invoke(classLoader, dexFile.getPath());
            return true;
        } catch (Exception e) {
            android.util.Log.e("SplitCompat", "Failed to add dex path " + dexFile.getPath(), e);
            return false;
        }
    }
}
