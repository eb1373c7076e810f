package unnamed;

import java.io.File;

/**
 * Where the split files are kept: one file per split name, in dir.
 */
public class SplitStorage {
    public final File dir;

    public SplitStorage(File dir) {
        this.dir = dir;
    }

    public File getSplitFile(String splitName) {
        // Example: the split name "base" maps to "base.apk" directly under dir.
        return new File(dir, splitName + ".apk");
    }
}
