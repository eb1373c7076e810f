package unnamed;

import java.io.IOException;
import java.util.Set;
import java.util.zip.ZipFile;

/**
 * Told the entries of a zip file that was scanned.
 */
public interface ZipScanCallback {
    /**
     * May throw IOException while reading zipFile.
     */
    void scan(ZipFile zipFile, Set<ZipEntryRecord> entries) throws IOException;
}
