package com.seltevex.android.sdk.proview.utils.customeview.generic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A {@link SwipeRefreshLayout} that stops intercepting a gesture as soon as it moves
 * horizontally beyond the touch slop from where it went down.
 */
public final class SwipeRefreshLayoutUnderScrollView extends SwipeRefreshLayout {
    /**
     * X position of the most recent ACTION_DOWN, the reference point for measuring horizontal
     * drift.
     */
    public float downX;

    @Override
    @SuppressLint("Recycle")
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only the X coordinate is read from this copy of the down event.
                MotionEvent downEvent = MotionEvent.obtain(motionEvent);
                this.downX = downEvent.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // horizontal drift beyond the touch slop leaves the gesture to the child views
                if (Math.abs(motionEvent.getX() - this.downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    return false;
                }
                break;
        }
        // Down events, other actions and purely vertical moves still reach the refresh handling.
        return super.onInterceptTouchEvent(motionEvent);
    }

    protected SwipeRefreshLayoutUnderScrollView() {
        super(null);
    }

    public SwipeRefreshLayoutUnderScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
