/*
 * Contract for an object that hosts a root view: it reports its view group, tag, measure specs, UI
 * manager type and optional properties and template, and it takes settings and a detach call.
 */
package unnamed;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

public interface RootViewHost {
    void setRootViewVisibility(int i);
    void onDetach();
    @Nullable
    Bundle getAppProperties();
    int getHeightMeasureSpec();
    @Nullable
    String getInitialUITemplate();
    ViewGroup getRootViewGroup();
    int getRootViewTag();
    int getUIManagerType();
    int getWidthMeasureSpec();
    void setRootViewTag(int i);
    void setShouldLogContentAppeared(boolean z);
}
