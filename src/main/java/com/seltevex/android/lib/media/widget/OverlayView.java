/*
 * Draws a transparent layer over other content: a bitmap the size of the view, which callers can
 * draw into through bitmapCanvas, and an optional yellow stroked rectangle. Each size change and
 * each setRect call replaces the bitmap with a new blank one, so anything drawn into it before is
 * lost. onDraw then paints the bitmap and, if one is set, the rectangle.
 */
package com.seltevex.android.lib.media.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

public class OverlayView extends View {

    public Paint paint;
    public Canvas bitmapCanvas = new Canvas();
    public Bitmap bitmap;
    public Rect rect;

    public OverlayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(12f);

        float textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24, getContext().getResources().getDisplayMetrics()
        );
    }

    /**
     * Needs a nonzero width and height, since Bitmap.createBitmap rejects a zero size;
     * onSizeChanged calls it once the view has been laid out.
     */
    public void resetBitmap() {
        bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.TRANSPARENT);
        bitmapCanvas.setBitmap(bitmap);
        invalidate(); // force to redraw the canvas
    }

    /**
     * returns the overlay bitmap
     */
    public Bitmap getBitmap() {
        return bitmap;
    }

    public Rect getRect() {
        return rect;
    }


    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawColor(Color.TRANSPARENT);
        canvas.drawBitmap(bitmap, 0, 0, null);
        // Runs on every draw, so it overrides the black set in the constructor and the color of
        // any paint passed to setPaint.
        paint.setColor(Color.YELLOW);
        if (rect != null) {
            canvas.drawRect(rect, paint);
        }
    }


    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        resetBitmap();
    }

    public void setPaint(Paint paint) {
        this.paint = paint;
    }

    /**
     * Also clears whatever was drawn into the bitmap, so a caller must redraw its overlay after
     * moving the rectangle.
     */
    public void setRect(Rect rect) {
        this.rect = rect;
        resetBitmap();
    }
}
