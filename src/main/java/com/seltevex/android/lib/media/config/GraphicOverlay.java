/*
 * Draws a list of Graphic objects over the camera preview, scaling from preview coordinates to
 * view pixels. setCameraInfo records the preview size and a facing value, clear empties the list,
 * and both request a redraw. onDraw recomputes the scale factors under the lock and then draws
 * each graphic, which reads those factors through its helpers.
 */
package com.seltevex.android.lib.media.config;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GraphicOverlay extends View {
    public int previewWidth;
    public int previewHeight;
    /**
     * Guards the preview size, facing and graphics list, which are changed off the UI thread and
     * read in onDraw.
     */
    public final Object lock = new Object();
    public float widthScaleFactor = 1.0F;
    public float heightScaleFactor = 1.0F;
    public int facing = 0;
    public final List<Graphic> graphics = new ArrayList<>();

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clear() {
        synchronized (lock) {
            graphics.clear();
        }
        // postInvalidate is called outside the lock and, unlike invalidate, may be called from a
        // non-UI thread.
        postInvalidate();
    }

    public void setCameraInfo(int previewWidth, int previewHeight, int facing) {
        synchronized (lock) {
            this.previewWidth = previewWidth;
            this.previewHeight = previewHeight;
            this.facing = facing;
        }
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (lock) {
            // A zero size keeps the previous factors (1.0 initially). Example: a 1080 px wide view
            // over a 720 preview gives widthScaleFactor 1.5.
            if (previewWidth != 0 && previewHeight != 0) {
                widthScaleFactor = (float) getWidth() / previewWidth;
                heightScaleFactor = (float) getHeight() / previewHeight;
            }
            for (Graphic graphic : graphics) {
                graphic.draw(canvas);
            }
        }
    }

    /**
     * The helpers read the overlay's scale factors, which change only in onDraw, so they reflect
     * the last draw.
     */
    public abstract static class Graphic {
        public GraphicOverlay overlay;

        public Graphic(GraphicOverlay overlay) {
            this.overlay = overlay;
        }

        /**
         * Adjusts a horizontal value of the supplied value from the preview scale to the view scale.
         */
        public float scaleX(float horizontal) {
            return horizontal * overlay.widthScaleFactor;
        }

        /**
         * Converts an x coordinate from the preview scale to the view scale, mirrored when the
         * overlay's facing is 1.
         */
        public float translateX(float x) {
            GraphicOverlay target = overlay;
            if (target.facing == 1) {
                // Example: width 1080, x 100, scale 1.5 gives 1080 - 150 = 930.
                return target.getWidth() - x * overlay.widthScaleFactor;
            }
            return x * target.widthScaleFactor;
        }

        /**
         * Draw the graphic on the supplied canvas.
         */
        public abstract void draw(Canvas canvas);
    }
}
