/*
 * A callback interface whose method receives the UIManagerModule in willDispatchViewUpdates.
 */
package unnamed;

import com.facebook.react.uimanager.UIManagerModule;

public interface ViewUpdateListener {

    void willDispatchViewUpdates(UIManagerModule module);
}
