/*
 * Draws a dashed line centered in the view, either horizontally or vertically. Dash size, gap,
 * thickness, color and orientation are read from the ProviewDividerView styled attributes once in
 * the constructor. They are baked into a single Paint that every draw reuses.
 */
package com.seltevex.android.sdk.proview.utils.customeview.generic;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.seltevex.android.sdk.proview.R;

public final class DividerView extends View {
    public final Paint paint;
    public int orientation;

    public DividerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        int  dashGap, dashLength, dashThickness, dashColor;
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.ProviewDividerView, 0, 0);
        try {
            // The fallback values are pixel sizes used when the attribute is absent: a 5px gap,
            // 5px dashes and a 3px stroke.
            dashGap = obtainStyledAttributes.getDimensionPixelSize(R.styleable.ProviewDividerView_proview_dash_gap, 5);
            dashLength = obtainStyledAttributes.getDimensionPixelSize(R.styleable.ProviewDividerView_proview_dash_length, 5);
            dashThickness = obtainStyledAttributes.getDimensionPixelSize(R.styleable.ProviewDividerView_proview_dash_thickness, 3);
            dashColor = obtainStyledAttributes.getColor(R.styleable.ProviewDividerView_proview_color, -16777216);
            // 0 selects a horizontal line, and any other value selects a vertical line in onDraw.
            orientation = obtainStyledAttributes.getInt(R.styleable.ProviewDividerView_proview_orientation, 0);
        } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws.
            obtainStyledAttributes.recycle();
        }

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(dashColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth((float) dashThickness);
        // The intervals alternate on and off lengths from phase 0, so the defaults give 5px of
        // dash followed by 5px of gap, repeating.
        paint.setPathEffect(new DashPathEffect(new float[]{(float) dashLength, (float) dashGap}, 0.0f));
        this.paint = paint;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The horizontal line runs at mid-height across the full width. For example, a 20px-tall
        // view draws at y = 10.
        if (this.orientation == 0) {
            float height = ((float) getHeight()) * 0.5f;
            canvas.drawLine(0.0f, height, (float) getWidth(), height, this.paint);
            return;
        }
        // The vertical line runs at mid-width down the full height.
        float width = ((float) getWidth()) * 0.5f;
        canvas.drawLine(width, 0.0f, width, (float) getHeight(), this.paint);
    }
}
