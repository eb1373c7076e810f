/*
 * Sizes a texture view to a stored width-to-height ratio, fitting it inside the space the parent
 * offers. setAspectRatio stores the ratio and requests a new layout, so onMeasure runs again and
 * shrinks one side to match. Until both ratio values are nonzero, the view takes the offered size
 * unchanged.
 */
package com.seltevex.android.lib.media.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AutoFitTextureView extends TextureView {

    /**
     * Ratio terms, not pixel sizes: only their proportion matters, so 3 by 4 and 300 by 400 give
     * the same layout.
     */
    public int ratioWidth;
    public int ratioHeight;

    public AutoFitTextureView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /**
     * Zero is accepted and turns the fitting off; only a negative value throws.
     */
    public final void setAspectRatio(int width, int height) {
        if (width >= 0 && height >= 0) {
            ratioWidth = width;
            ratioHeight = height;
            requestLayout();
        } else {
            throw new IllegalArgumentException("Size cannot be negative.");
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (ratioWidth != 0 && ratioHeight != 0) {
            // The width the offered height would need at this ratio, truncated by integer
            // division; for 1080 by 1920 offered at 3:4 it is 1440.
            int currentRatio = height * ratioWidth / ratioHeight;
            // Offered width narrower than the ratio allows: keep the width and derive the height,
            // e.g. 300 wide at 4:3 gives 225 high.
            if (width < currentRatio) {
                setMeasuredDimension(width, width * ratioHeight / ratioWidth);
            } else {
                // The width is wide enough, so keep the height and narrow the width; for 1080 by
                // 1200 offered at 3:4, the result is 900 by 1200.
                setMeasuredDimension(height * ratioWidth / ratioHeight, height);
            }
        } else {
            setMeasuredDimension(width, height);
        }

    }
}
