package unnamed;

import android.view.View;

/** A target that shows a loaded resource in a view. */
public abstract class BaseViewTarget {
    public final View view;

    public BaseViewTarget(View view) {
        this.view = view;
    }

    /**
     * Called with the loaded resource, to be shown in view.
     */
    public abstract void onResourceReady(Object resource);
}
