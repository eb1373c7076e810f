/*
 * A ViewPager whose swipe handling can be switched off, in which case it neither intercepts nor
 * consumes touch events.
 */
package com.seltevex.android.sdk.proview.utils.customeview.generic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public final class NonSwipableViewPager extends ViewPager {
    /**
     * Defaults to false, so swiping stays off until setPagingEnabled(true) is called.
     */
    public boolean pagingEnabled;

    public NonSwipableViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        boolean result = false;
        // When paging is disabled, the short-circuit skips super entirely, so ViewPager never sees
        // the gesture and child views keep it.
        if (!this.pagingEnabled || (!super.onInterceptTouchEvent(motionEvent))) {
            return result;
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        boolean result = false;
        // The same gate applies here, so a disabled pager reports every touch as unhandled.
        if (!this.pagingEnabled || (!super.onTouchEvent(motionEvent))) {
            return result;
        }
        return true;
    }

    public final void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }
}
