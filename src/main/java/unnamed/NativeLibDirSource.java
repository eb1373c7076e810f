/*
 * Resolves library names against one directory: getCacheFile returns the file if it exists, and
 * open loads it with System.load. open returns a result code instead of throwing when the file is
 * missing. flags is used only in toString; loadFlags and threadPolicy are not read here.
 */
package unnamed;

import android.os.StrictMode;

import java.io.File;
import java.io.IOException;

/** Loads native libraries from one directory. */
public class NativeLibDirSource extends StorageStrategy {
    /** open: the library is not in the directory. */
    public static final int LOAD_RESULT_NOT_FOUND = 0;
    /** open: the library was loaded. */
    public static final int LOAD_RESULT_LOADED = 1;

    public final File directory;
    public final int flags;

    public NativeLibDirSource(File directory, int flags) {
        this.directory = directory;
        this.flags = flags;
    }

    @Override
    public File getCacheFile(String libraryName) throws IOException {
        File file = new File(directory, libraryName);
        return file.exists() ? file : null;
    }

    @Override
    public int open(String libraryName, int loadFlags, StrictMode.ThreadPolicy threadPolicy) throws IOException {
        File file = new File(directory, libraryName);
        if (!file.exists()) {
            return LOAD_RESULT_NOT_FOUND;
        }
        // System.load needs an absolute path, hence getAbsolutePath.
        System.load(file.getAbsolutePath());
        return LOAD_RESULT_LOADED;
    }

    @Override
    public String toString() {
        return getClass().getName() + "[root = " + directory + " flags = " + flags + ']';
    }
}
