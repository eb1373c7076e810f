/*
 * Lists the app's own content providers, broadcast receivers and services through the
 * PackageManager, including disabled ones, and switches them on or off together. getComponents
 * queries the app's package once and merges the three arrays into one list. setComponentsEnabled
 * then applies a single enabled state to each entry of such a list.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A helper class to manage components in the app. */
public final class AppComponentManager {
  public static final TagLogger LOG = new TagLogger("MissingSplitsAppComponentsHelper");

  public final Context context;
  public final PackageManager packageManager;

  public AppComponentManager(Context context, PackageManager packageManager) {
    this.context = context;
    this.packageManager = packageManager;
  }

  /** Returns the providers, receivers and services of the application. */
  public final List<ComponentInfo> getComponents() {
    try {
      final List<ComponentInfo> components = new ArrayList<>();
      // GET_DISABLED_COMPONENTS is included so that components already turned off are still listed
      // and can be turned back on.
      final PackageInfo packageInfo =
          packageManager.getPackageInfo(
              context.getPackageName(),
              PackageManager.GET_PROVIDERS
                  | PackageManager.GET_RECEIVERS
                  | PackageManager.GET_SERVICES
                  | PackageManager.GET_DISABLED_COMPONENTS);

      // Each array is null when the package declares no component of that kind, so it is skipped
      // rather than passed to addAll.
      if (packageInfo.providers != null) {
        Collections.addAll(components, packageInfo.providers);
      }

      if (packageInfo.receivers != null) {
        Collections.addAll(components, packageInfo.receivers);
      }

      if (packageInfo.services != null) {
        Collections.addAll(components, packageInfo.services);
      }

      return components;
    } catch (PackageManager.NameNotFoundException e) {
      // A failed lookup is logged and yields an empty immutable list, so passing that result to
      // setComponentsEnabled changes nothing.
      LOG.log(5, "Failed to resolve own package : %s", new Object[] {e});
      return Collections.emptyList();
    }
  }

  /**
   * state is passed unchanged to setComponentEnabledSetting, and DONT_KILL_APP keeps the running
   * process alive while each change is applied.
   */
  public final void setComponentsEnabled(List<ComponentInfo> components, int state) {
    for (ComponentInfo info : components) {
      packageManager.setComponentEnabledSetting(
          new ComponentName(info.packageName, info.name), state, PackageManager.DONT_KILL_APP);
    }
  }
}
