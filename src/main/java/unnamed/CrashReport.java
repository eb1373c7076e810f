package unnamed;

import java.io.File;
import java.util.Map;

/**
 * A crash report on disk: its id, custom parameters, files and kind; remove deletes it.
 */
public interface CrashReport {
    enum Type {
        JAVA,
        NATIVE
    }

    String getReportId();

    Map<String, String> getCustomParams();

    File[] getFiles();

    File getFile();

    String getFileName();

    Type getType();

    /**
     * Read the id, params and files first; afterwards the report is gone.
     */
    void remove();
}
