/*
 * Presents the application's native library directory as a StorageStrategy by wrapping a
 * NativeLibDirSource built from that directory and the given flags. open and onTrimMemory pass
 * straight through to the wrapped source, and getCacheFile checks its directory directly.
 * refreshNativeLibDir reads the package's application info again. When the directory has moved, it
 * swaps in a new wrapped source and context, so every later call goes to the new location.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.StrictMode;
import android.util.Log;

import java.io.File;
import java.io.IOException;

public class ApplicationSoSource extends StorageStrategy {
    public Context context;
    public NativeLibDirSource soSource;
    public int flags;

    public ApplicationSoSource(Context context, int flags) {
        // If getApplicationContext returns null, the context passed in is kept, so the stored
        // context is non-null whenever the argument is.
        this.context = context.getApplicationContext();
        if (this.context == null) {
            Log.w("SoLoader", "context.getApplicationContext returned null, holding reference to original context.");
            this.context = context;
        }

        this.flags = flags;
        // The wrapped source holds the directory that refreshNativeLibDir later compares against.
        soSource = new NativeLibDirSource(new File(this.context.getApplicationInfo().nativeLibraryDir), flags);
    }

    @Override
    public int open(String soName, int loadFlags, StrictMode.ThreadPolicy threadPolicy) throws IOException {
        return soSource.open(soName, loadFlags, threadPolicy);
    }

    @Override
    public void onTrimMemory(int level) throws IOException {
        soSource.onTrimMemory(level);
    }

    @Override
    public File getCacheFile(String filename) throws IOException {
        File file = new File(soSource.directory, filename);
        // An existing file is returned, but a missing one gives null instead of a File pointing
        // nowhere.
        return file.exists() ? file : null;
    }

    /**
     * Re-reads the system to determine if the native library directory location
     * has changed and points the SO loader at the newest one.
     * @return true if the paths were different, false otherwise.
     */
    public boolean refreshNativeLibDir() throws IOException {
        try {
            File oldNativeLibDir = soSource.directory;
            // A new package context for this same package is created with no flags, and its
            // application info supplies the current directory.
            Context nativeLibPackageContext = context.createPackageContext(context.getPackageName(), 0);
            File newNativeLibDir = new File(nativeLibPackageContext.getApplicationInfo().nativeLibraryDir);
            if (!oldNativeLibDir.equals(newNativeLibDir)) {
                Log.d("SoLoader", "Native library directory updated from " + oldNativeLibDir + " to " + newNativeLibDir);
                // the source for the new directory is created with the lowest flag bit set
                flags |= 1;
                // The flag bit added above stays in the flags field, so any later refresh also
                // passes it on.
                soSource = new NativeLibDirSource(newNativeLibDir, flags);
                // Later refreshes start from the new package context instead of the original one.
                context = nativeLibPackageContext;
                return true;
            }
            return false;
        } catch (PackageManager.NameNotFoundException e) {
            // An unchecked exception is thrown if the package cannot be found.
            throw new RuntimeException(e);
        }
    }

    @Override
    public String toString() {
        return soSource.toString();
    }
}
