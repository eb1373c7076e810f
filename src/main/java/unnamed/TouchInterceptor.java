/*
 * Tracks the active pointer id and the single parent currently told not to intercept touch events.
 */
package unnamed;

import android.view.ViewParent;

import androidx.annotation.Nullable;

public class TouchInterceptor implements PointerCapture {
    public volatile int pointerId = -1;
    public @Nullable
    ViewParent parent;

    /**
     * The old parent is released before the new one is claimed, so passing the same parent again
     * leaves it disallowing.
     */
    public void setActivePointer(int pointerId2, @Nullable ViewParent parent2) {
        this.pointerId = pointerId2;
        if (this.parent != null) {
            this.parent.requestDisallowInterceptTouchEvent(false);
            this.parent = null;
        }
        if (parent2 != null) {
            parent2.requestDisallowInterceptTouchEvent(true);
            this.parent = parent2;
        }
    }
}
