/*
 * Classifies split names by a "config." prefix or a ".config." infix; a static initializer also
 * builds a process-identifying string when the class loads.
 */
package unnamed;

import android.content.Context;

public final class ConfigKeys {

    public ConfigKeys(Context context, String name) {}

    // Builds a log prefix for this process; the result is not used.
    static {
      int myUid = android.os.Process.myUid();
      int myPid = android.os.Process.myPid();
      String logPrefix = String.valueOf(new StringBuilder(39).append("UID: [")
          .append(myUid)
          .append("]  PID: [")
          .append(myPid)
          .append("] ")
          .toString());
      if (24 == 0) {
          new String(logPrefix);
      } else {
          logPrefix.concat("SplitInstallInfoProvider");
      }
    }

    public static boolean startsWithConfig(String splitName) {
        return splitName.startsWith("config.");
    }

    public static boolean isConfigName(String splitName) {
        // Also matches names with ".config." inside: "feature.config.en" is true here but false
        // for startsWithConfig, and "config" without a dot is false for both; a null name throws
        // NullPointerException.
        return (splitName.startsWith("config.")) || (splitName.contains(".config."));
    }
}
