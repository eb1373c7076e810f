package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Set;

/**
 * The FileStore argument is ignored; only validNames is used.
 */
public class ValidNameFilter implements FilenameFilter{
    public final Set validNames;

    public ValidNameFilter(FileStore filter, Set validNames) {
        this.validNames = validNames;
    }

    // Names shorter than 35 characters never match; longer ones match by their first 35 characters.
    @Override
    public boolean accept(File file, String dirName) {
        // Names shorter than 35 characters never match; longer ones match by their first 35
        // characters, and anything after that is ignored.
        if (dirName.length() < 35) {
            return false;
        }
        String prefix = dirName.substring(0, 35);
        return this.validNames.contains(prefix);
    }
}
