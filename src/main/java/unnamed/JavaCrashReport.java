/*
 * Models a Java crash report backed by one file. Its custom parameters are copied at construction
 * and handed out read-only, and removing the report deletes the file.
 */
package unnamed;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class JavaCrashReport implements CrashReport {

    public final File reportFile;
    public final File[] reportFiles;
    public final Map<String, String> customParams;

    public JavaCrashReport(File reportFile, Map<String, String> customParams) {
        this.reportFile = reportFile;
        this.reportFiles = new File[] { reportFile };
        // The map is copied, so later changes to the caller's map do not reach the report.
        this.customParams = new HashMap<>(customParams);
    }
    @Override
    public String getReportId() {
        final String fileName = getFileName();
        // The id is the file name up to its last dot, for example "a.b.cls" gives "a.b".
        return fileName.substring(0, fileName.lastIndexOf('.'));
    }

    @Override
    public Map<String, String> getCustomParams() {
        // Callers get a read-only view of the copied map, so they cannot add or remove parameters.
        return Collections.unmodifiableMap(customParams);
    }

    @Override
    public File[] getFiles() {
        return reportFiles;
    }

    @Override
    public File getFile() {
        return reportFile;
    }

    @Override
    public String getFileName() {
        return reportFile.getName();
    }

    @Override
    public CrashReport.Type getType() {
        return CrashReport.Type.JAVA;
    }

    @Override
    public void remove() {
        CrashlyticsLogger.LOGGER.debug("Removing report at " + reportFile.getPath());
        reportFile.delete();
    }
}
