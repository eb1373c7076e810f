/*
 * Tag-bound wrapper over android.util.Log: each method writes its message only when its level
 * passes isLoggable, and LOGGER is a shared instance for the FirebaseCrashlytics tag.
 */
package unnamed;

import android.util.Log;

public class CrashlyticsLogger {
  public static final CrashlyticsLogger LOGGER = new CrashlyticsLogger("FirebaseCrashlytics");

  public final String tag;

  public int logLevel;

  public CrashlyticsLogger(String tag) {
    this.tag = tag;
    this.logLevel = Log.INFO;
  }

  public final boolean isLoggable(int level) {
    // Passes when the level is at or above logLevel (INFO to start), or when the platform enables
    // that level for the tag; so debug output is dropped by default unless enabled for the tag.
    return logLevel <= level || Log.isLoggable(tag, level);
  }

  public void debug(String msg) {
    if (isLoggable(Log.DEBUG)) {
      Log.d(tag, msg, null);
    }
  }

  public void debug(String msg, Throwable thrown) {
    if (isLoggable(Log.DEBUG)) {
      Log.d(tag, msg, thrown);
    }
  }

  public void log(String msg) {
    if (isLoggable(Log.INFO)) {
      Log.i(tag, msg, null);
    }
  }

  public void warn(String msg) {
    if (isLoggable(Log.WARN)) {
      Log.w(tag, msg, null);
    }
  }

  public void error(String msg) {
    if (isLoggable(Log.ERROR)) {
      Log.e(tag, msg, null);
    }
  }

  public void error(String msg, Throwable thrown) {
    if (isLoggable(Log.ERROR)) {
      Log.e(tag, msg, thrown);
    }
  }
}
