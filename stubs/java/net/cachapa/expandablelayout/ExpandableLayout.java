package net.cachapa.expandablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Stand-in for net.cachapa.expandablelayout.ExpandableLayout, which no Maven registry serves here.
 * Only what the app calls: expand(), collapse() and setExpanded(expand, animate). The layout's
 * height is its measured height times the expansion (1 expanded, 0 collapsed), animated over
 * 300 ms; fully collapsed it is GONE. It extends ConstraintLayout (the library's extends
 * FrameLayout) because the essay question panel lays out its children with constraints and is also
 * looked up as a ConstraintLayout.
 */
public class ExpandableLayout extends ConstraintLayout {
    private static final int DURATION = 300;

    /**
     * Starts expanded and reads no XML attributes, unlike the library, whose el_expanded attribute
     * defaults to collapsed.
     */
    private float expansion = 1f;
    private ValueAnimator animator;

    public ExpandableLayout(Context context) {
        super(context);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void expand() {
        setExpanded(true, true);
    }

    public void collapse() {
        setExpanded(false, true);
    }

    public void setExpanded(boolean expand, boolean animate) {
        float target = expand ? 1f : 0f;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (!animate) {
            setExpansion(target);
            return;
        }
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setDuration(DURATION);
        animator.addUpdateListener(animation -> setExpansion((float) animation.getAnimatedValue()));
        animator.start();
    }

    private void setExpansion(float expansion) {
        this.expansion = expansion;
        setVisibility(expansion == 0f ? View.GONE : View.VISIBLE);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
    }
}
