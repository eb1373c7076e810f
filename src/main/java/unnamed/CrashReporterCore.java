package unnamed;

/**
 * The crash reporter; its release manager keeps the crash marker and the event log.
 */
public class CrashReporterCore {
    public final ReleaseManager releaseManager;

    /**
     * The release manager is fixed at construction and never replaced.
     */
    public CrashReporterCore(ReleaseManager releaseManager) {
        this.releaseManager = releaseManager;
    }
}
