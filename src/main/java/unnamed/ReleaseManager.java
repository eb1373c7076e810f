package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * Crash session state: the crash marker file, the native crash checker, the event log and the
 * worker its writes run on. Task is work done with a session's resource.
 */
public abstract class ReleaseManager {
    public final CrashMarker crashMarker;
    public final NativeCrashChecker nativeCrashChecker;
    public final EventLogStore eventLog;
    /**
     * Event log writes run on this executor, off the caller's thread.
     */
    public final ExecutorService worker;
    /** The state a ReportTask writes with its entry, read when the task runs. */
    public String state;

    public ReleaseManager(CrashMarker crashMarker, NativeCrashChecker nativeCrashChecker, EventLogStore eventLog, ExecutorService worker) {
        this.crashMarker = crashMarker;
        this.nativeCrashChecker = nativeCrashChecker;
        this.eventLog = eventLog;
        this.worker = worker;
    }

    /** The id of the session before the current one, or null. */
    public abstract String getPreviousSessionId();

    public interface Task {
        /**
         * run may throw any exception; whoever runs a Task handles it.
         */
        void run(LocaleResource localeResource) throws Exception;
    }
}
