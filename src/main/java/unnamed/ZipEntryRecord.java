package unnamed;

import java.util.zip.ZipEntry;

/**
 * An entry of a scanned zip file.
 */
public final class ZipEntryRecord {
    /**
     * Holds the entry as given.
     */
    public final ZipEntry entry;

    public ZipEntryRecord(ZipEntry entry) {
        this.entry = entry;
    }
}
