/*
 * Inflates a snackbar layout and applies styled attributes with fallbacks to its left icon, close
 * icon, background color and text color. Tapping the close icon calls collapse, which closes the
 * expandable layout with an animation and passes the view to ViewUtils.hide.
 */
package com.seltevex.candidate.utils.customviews.seltevex;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.seltevex.candidate.utils.R;

import java.util.HashMap;

import net.cachapa.expandablelayout.ExpandableLayout;

import unnamed.ViewUtils;

public final class SeltevexSnackBar extends LinearLayout {
    public HashMap viewCache;
    public long duration;

    public SeltevexSnackBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.layout_seltevex_snackbar, this);
        // The attributes are read from the XML set; recycle runs in finally, so the array is
        // released even if setViews throws.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.SeltevexSnackBar);
        try {
            this.setViews(typedArray);
        } finally {
            typedArray.recycle();
        }
        ((AppCompatImageView) this.findCachedViewById(R.id.ivCloseIcon)).setOnClickListener(view -> this.collapse());
        this.duration = 5000L;
    }

    /**
     * Each attribute that is absent falls back to a default: ic_alert for the left icon, the white
     * close icon, the error color for the background and white for the text. A null array leaves
     * the inflated layout as it is.
     */
    private final void setViews(TypedArray typedArray) {
        if (typedArray != null) {
            ((AppCompatImageView) this.findCachedViewById(R.id.leftIcon)).setImageResource(typedArray.getResourceId(R.styleable.SeltevexSnackBar_left_icon, R.drawable.ic_alert));
            ((AppCompatImageView) this.findCachedViewById(R.id.ivCloseIcon)).setImageResource(typedArray.getResourceId(R.styleable.SeltevexSnackBar_close_icon, R.drawable.ic_close_white_24dp));
            ((ExpandableLayout) this.findCachedViewById(R.id.expandedLayout)).setBackgroundColor(typedArray.getColor(R.styleable.SeltevexSnackBar_background_color, ContextCompat.getColor(this.getContext(), R.color.seltevex_error_color)));
            AppCompatTextView messageView = (AppCompatTextView) this.findCachedViewById(R.id.tvMessage);

            messageView.setTextColor(typedArray.getColor(R.styleable.SeltevexSnackBar_text_color, ContextCompat.getColor(this.getContext(), R.color.colorWhite)));
        }

    }

    public final void collapse() {
        ((ExpandableLayout) this.findCachedViewById(R.id.expandedLayout)).setExpanded(false, true);
        ViewUtils.hide(this);
    }

    // Finds a child view by id, caching the lookup.
    public View findCachedViewById(int id) {
        // Same lazy id-to-view cache as in the rating bar; a null lookup is cached but retried on
        // the next call.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
