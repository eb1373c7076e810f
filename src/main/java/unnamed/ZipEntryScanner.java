/*
 * Scan callback that runs its processor over a zip file's entries. A ZipEntryHandler fills a fresh
 * set, and that set is added to the shared results only after process returns. If process throws
 * IOException, nothing from that call reaches results.
 */
package unnamed;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipFile;

public final class ZipEntryScanner implements ZipScanCallback {

    public final ZipProcessor processor;
    public final Set results;
    public final ScanContext context;

    public ZipEntryScanner(ZipProcessor processor, Set results, ScanContext context) {
        this.processor = processor;
        this.results = results;
        this.context = context;
    }

    @Override
    public final void scan(ZipFile zipFile, Set<ZipEntryRecord> entries) throws IOException {
        Set results = this.results;
        ZipProcessor processor = this.processor;
        ScanContext context = this.context;
        Set collected = new HashSet<>();
        processor.process(context, entries, new ZipEntryHandler(collected, context, zipFile));
        results.addAll(collected);
    }
}
