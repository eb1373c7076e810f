package unnamed;

import java.io.IOException;
import java.util.Set;

/**
 * Processes the entries of a zip file, handing each to the handler.
 */
public interface ZipProcessor {
    /**
     * IOException from reading the zip is passed to the caller.
     */
    void process(ScanContext context, Set<ZipEntryRecord> entries, ZipEntryHandler handler) throws IOException;
}
