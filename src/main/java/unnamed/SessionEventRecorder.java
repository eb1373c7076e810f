package unnamed;

import androidx.annotation.NonNull;

/**
 * Records custom events in the crash event log.
 */
public class SessionEventRecorder {

  public final CrashReporterCore owner;

  public SessionEventRecorder(@NonNull CrashReporterCore owner) {
    this.owner = owner;
  }

  /**
   * Writes the given event to the event log and submits a task for the log to the worker.
   *
   * @param event A short string label for a custom event.
   */
  public void recordEvent(@NonNull String event) {
    // The event is written to the log synchronously, before the persist task is queued on the
    // worker. A persist task therefore always sees its own event.
    ReleaseManager releaseManager = this.owner.releaseManager;
    releaseManager.eventLog.writeEvent(event);

    final EventLogStore events = releaseManager.eventLog;
    releaseManager.worker.submit(new PersistEventLogTask(releaseManager, events));
  }
}
