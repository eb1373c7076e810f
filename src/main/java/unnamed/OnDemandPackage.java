package unnamed;

import androidx.annotation.Nullable;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

/** A package that makes a view manager when one is first asked for by name. */
public interface OnDemandPackage extends UiPackage {

    /** The manager for the name, or null when this package has none. */
    @Nullable
    ViewManager createViewManager(ReactApplicationContext context, String viewManagerName);
}
