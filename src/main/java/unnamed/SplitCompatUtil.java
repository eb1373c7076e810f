package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * File helpers of split compat; delete removes a file or a directory with all it holds.
 */
public final class SplitCompatUtil {
    public static void delete(File file) throws IOException {
        // Children are deleted first, because a directory must be empty before it can be deleted.
        // listFiles gives null for a plain file.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // A file that is already gone counts as deleted.
        if (file.exists() && !file.delete()) {
            throw new IOException("Failed to delete '" + file.getAbsolutePath() + "'");
        }
    }
}
