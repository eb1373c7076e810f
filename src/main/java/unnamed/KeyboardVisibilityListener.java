/*
 * Detects the soft keyboard showing or hiding on each global layout pass of parentView. It
 * compares the root view height with the visible window frame and calls the callback only when the
 * open state flips.
 */
package unnamed;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View parentView;
    public final KeyboardCallback callback;
    /**
     * Starts false, so a first layout with the keyboard hidden reports nothing.
     */
    public boolean keyboardOpen;
    public final int minDp;
    public final int thresholdDp;
    public final Rect visibleFrame;

    public KeyboardVisibilityListener(View parentView, KeyboardCallback callback) {
        this.parentView = parentView;
        this.callback = callback;
        minDp = 100;
        thresholdDp = 148;
        visibleFrame = new Rect();
    }

    @Override
    public void onGlobalLayout() {
        // Unit 1 is dip, so 148 dp becomes pixels, for example 296 px at density 2.0.
        int keyboardHeight = (int)TypedValue.applyDimension(1, (float)this.thresholdDp, this.parentView.getResources().getDisplayMetrics());
        this.parentView.getWindowVisibleDisplayFrame(this.visibleFrame);
        // Example: root height 2000 with frame 0 to 1600 hides 400 px, which is at least 296, so
        // open.
        boolean isOpen = this.parentView.getRootView().getHeight() - (this.visibleFrame.bottom - this.visibleFrame.top) >= keyboardHeight;
        if (isOpen != this.keyboardOpen) {
            this.keyboardOpen = isOpen;
            this.callback.onKeyboardVisibilityChanged(isOpen);
        }
    }
}
