package unnamed;

import java.io.File;

/**
 * The file whose presence tells that the last session crashed.
 */
public class CrashMarker {
    public final File markerFile;

    public CrashMarker(File markerFile) {
        this.markerFile = markerFile;
    }

    /**
     * Returns the path only; nothing here creates, checks or deletes the file.
     */
    public File getMarkerFile() {
        return markerFile;
    }
}
