package com.xujiaji.happybubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for HappyBubble's BubbleLayout (HappyBubble is not served): a frame that holds the
 * bubble's content and draws the bubble as one plain rounded rectangle. Look is the side the
 * bubble's pointer is on; the content is padded by the pointer's width on that side, and
 * lookPosition is where along that side the pointer sits.
 */
public class BubbleLayout extends FrameLayout {
    public enum Look {
        LEFT,
        TOP,
        RIGHT,
        BOTTOM
    }

    /** Told about a click on the bubble's edge. */
    public interface OnClickEdgeListener {
    }

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int lookWidth;
    public Look look = Look.BOTTOM;
    public int lookPosition;
    public OnClickEdgeListener onClickEdgeListener;

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        lookWidth = (int) (13 * context.getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
        setWillNotDraw(false);
        initPadding();
    }

    public void setLook(Look look) {
        this.look = look;
        initPadding();
    }

    public void setLookPosition(int lookPosition) {
        this.lookPosition = lookPosition;
    }

    public int getLookWidth() {
        return lookWidth;
    }

    public void setOnClickEdgeListener(OnClickEdgeListener listener) {
        this.onClickEdgeListener = listener;
    }

    /** Pads the content by the pointer's width on the side the pointer is on. */
    public void initPadding() {
        setPadding(look == Look.LEFT ? lookWidth : 0, look == Look.TOP ? lookWidth : 0,
                look == Look.RIGHT ? lookWidth : 0, look == Look.BOTTOM ? lookWidth : 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // No pointer is drawn and lookPosition is never read, unlike HappyBubble, which draws the
        // pointer at that position.
        float radius = lookWidth / 2f;
        canvas.drawRoundRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom(), radius, radius, paint);
    }
}
