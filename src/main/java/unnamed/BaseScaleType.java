package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

/** A scale type that computes its transform from the scale factors that fit the child into the parent. */
public abstract class BaseScaleType implements ImageScaleType {
    /**
     * The result is written into outTransform, which the caller supplies.
     */
    public abstract void computeTransform(Matrix outTransform, Rect parentRect, int childWidth, int childHeight, float focusX, float focusY, float scaleX, float scaleY);
}
