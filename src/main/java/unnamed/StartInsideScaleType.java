package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

/**
 * Scales the image down, never up, so it fits inside the parent bounds, and places it at the
 * top-left corner of those bounds.
 */
public class StartInsideScaleType extends BaseScaleType {

    public static final ImageScaleType START_INSIDE = new StartInsideScaleType();

    /**
     * Picks the smaller of the two axis scales, so the whole child fits, then caps it at 1.0, so
     * it is never enlarged. Example: scaleX 0.5, scaleY 2.0 gives 0.5; 3.0 and 2.0 give 1.0.
     */
    @Override
    public void computeTransform(Matrix outTransform, Rect parentRect, int childWidth, int childHeight, float focusX, float focusY, float scaleX, float scaleY) {
        float scale = Math.min(scaleX, scaleY);
        scale = Math.min(scale, 1.0f);
        float left = parentRect.left;
        float top = parentRect.top;
        outTransform.setScale(scale, scale);
        // Offsets are rounded half up and truncated to whole pixels, e.g. left 10.6 becomes 11.
        outTransform.postTranslate((int) (left + 0.5f), (int) (top + 0.5f));
    }

    @Override
    public String toString() {
        return "start_inside";
    }
}
