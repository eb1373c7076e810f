/*
 * Looks up React Native view managers by name. Built from a list, it indexes the managers by
 * getName and has no resolver; built from a resolver, it starts empty and fills the map on demand.
 * getViewManager checks the map first, then asks the packages of the resolver's instance manager
 * and caches any manager created. It throws IllegalViewOperationException when nothing is found.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.IllegalViewOperationException;
import com.facebook.react.uimanager.UIManagerModule;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.uimanager.ViewManagerResolver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ViewManagerRegistry {

  /**
   * Keyed by each manager's getName; in resolver mode it starts empty and grows as lookups
   * succeed.
   */
  public final Map<String, ViewManager> viewManagers;
  @Nullable
  public final ViewManagerResolver viewManagerResolver;

  public ViewManagerRegistry(final ViewManagerResolver viewManagerResolver) {
    this.viewManagers = new HashMap<>();
    this.viewManagerResolver = viewManagerResolver;
  }

  public ViewManagerRegistry(List<ViewManager> viewManagerList) {
    HashMap<String, ViewManager> tmpViewManagers = new HashMap<>();
    for (ViewManager viewManager : viewManagerList) {
      // A later manager with a name already seen replaces the earlier one.
      tmpViewManagers.put(viewManager.getName(), viewManager);
    }
    viewManagers = tmpViewManagers;
    this.viewManagerResolver = null;
  }

  public ViewManager getViewManager(String className) {
    ViewManager viewManager = viewManagers.get(className);

    if (viewManager != null) {
      return viewManager;
    }

    ViewManagerResolver resolver = this.viewManagerResolver;
    if (resolver != null) {
      // Requires the resolver to be a ResolverImpl; the cast throws otherwise.
      InstanceManager instanceManager = ((ResolverImpl) resolver).host.instanceManager;
      Object lock = instanceManager.contextLock;
      ViewManager resolved;
      resolve: {
        ReactApplicationContext context;
        // The context is read while holding contextLock, and the package list is walked while
        // holding the list itself, taking one lock at a time.
        synchronized (lock) {
          context = (ReactApplicationContext) instanceManager.getCurrentContext();
          resolved = null;
          // only packages of an active catalyst instance are asked
          if (context == null || !context.hasActiveCatalystInstance()) {
            break resolve;
          }
        }
        synchronized (instanceManager.packages) {
          // Only OnDemandPackage entries are asked, in list order; the first non-null manager
          // wins.
          for (UiPackage uiPackage : instanceManager.packages) {
            if (uiPackage instanceof OnDemandPackage) {
              ViewManager created = ((OnDemandPackage) uiPackage).createViewManager(context, className);
              if (created != null) {
                resolved = created;
                break;
              }
            }
          }
        }
      }

      if (resolved != null) {
        // Caching the result means the packages are asked only once per name.
        viewManagers.put(className, resolved);
        return resolved;
      }
    }

    // Also reached in list mode, where a name missing from the map has no resolver to fall back
    // on.
    throw new IllegalViewOperationException(StringUtil.concat("No ViewManager defined for class ", className));
  }
}
