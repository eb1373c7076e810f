package unnamed;

import android.view.ViewParent;

/**
 * Keeps the pointer that owns a touch gesture and the parent told not to intercept it.
 */
public interface PointerCapture {
    void setActivePointer(int pointerId, ViewParent parent);
}
