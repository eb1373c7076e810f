package unnamed;

import java.util.Set;
import java.util.zip.ZipFile;

/**
 * Collects what the entries of zipFile yield into collected.
 */
public final class ZipEntryHandler {
    /**
     * The caller's set, shared rather than copied. It is a raw Set, so nothing checks the element
     * type.
     */
    public final Set collected;
    public final ScanContext context;
    public final ZipFile zipFile;

    public ZipEntryHandler(Set collected, ScanContext context, ZipFile zipFile) {
        this.collected = collected;
        this.context = context;
        this.zipFile = zipFile;
    }
}
