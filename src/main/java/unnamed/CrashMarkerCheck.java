/*
 * Answers, as a Boolean from call, whether the previous run ended in a crash. A marker file counts
 * as a crash. Without one, the previous session counts only if it exists and the native checker
 * has crash data for it.
 */
package unnamed;

import java.util.concurrent.Callable;

public class CrashMarkerCheck implements Callable {
  public final CrashReporterCore controller;

  public CrashMarkerCheck(CrashReporterCore controller) {
    this.controller = controller;
  }

  @Override
  public Object call() throws Exception {
    final ReleaseManager dc = controller.releaseManager;
    final boolean markerPresent = dc.crashMarker.getMarkerFile().exists();

    boolean crashed = true;
    if (!markerPresent) {
      final String previousSessionId = dc.getPreviousSessionId();
      if (previousSessionId == null || !dc.nativeCrashChecker.hasCrashData(previousSessionId)) {
        crashed = false;
      }
    } else {
      CrashLogger.DEFAULT.debug("Found previous crash marker.");
      // The marker is deleted here, so a second call returns true only if native crash data exists
      // for the previous session.
      dc.crashMarker.getMarkerFile().delete();
    }

    return crashed;
  }
}
