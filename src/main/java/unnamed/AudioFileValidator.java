package unnamed;

import java.io.File;

/**
 * Checks a file the capture screens produced before it is used: the path must name an existing,
 * non-empty file.
 */
public final class AudioFileValidator {
    private AudioFileValidator() {
    }

    public static boolean isValid(String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        File file = new File(path);
        // isFile is false for a directory or a missing path; a zero-length file also fails.
        return file.isFile() && file.length() > 0;
    }
}
