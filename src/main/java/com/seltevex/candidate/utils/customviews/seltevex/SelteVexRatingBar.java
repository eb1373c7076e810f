/*
 * Draws a five-star rating control whose state is the 1-based rating field and the stars array,
 * which holds the star views in order. updateStars marks the stars before a given index as
 * selected and sends the rating and its text label to the listener. It then puts an icon that
 * depends on the rating onto the rated star. onStarClicked first clears the icon from the
 * previously rated star, so after a click only the rated star shows an icon. setDefaultRating sets
 * the rating directly and refreshes the control with rating - 1.
 */
package com.seltevex.candidate.utils.customviews.seltevex;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.seltevex.candidate.utils.R;

import java.util.HashMap;

import kotlin.collections.ArraysKt;
import unnamed.ViewUtils;
import unnamed.b0;

public final class SelteVexRatingBar extends LinearLayout {
    /**
     * Maps view ids to the views found by findCachedViewById; it is created on the first lookup.
     */
    public HashMap viewCache;
    public AppCompatImageView[] stars;
    /**
     * The rating runs from 1 to 5 and must stay in that range, because it is used as rating - 1 to
     * index stars.
     */
    public int rating = 1;
    /**
     * May be null, in which case updateStars skips the notification.
     */
    public RatingChangeListener ratingChangeListener;

    public SelteVexRatingBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.layout_seltevex_rating_bar, this);
        // The array order follows the layout ids, so index i holds the star for rating i + 1.
        AppCompatImageView[] views = new AppCompatImageView[5];
        views[0] = (AppCompatImageView) this.findCachedViewById(R.id.star1);
        views[1] = (AppCompatImageView) this.findCachedViewById(R.id.star2);
        views[2] = (AppCompatImageView) this.findCachedViewById(R.id.star3);
        views[3] = (AppCompatImageView) this.findCachedViewById(R.id.star4);
        views[4] = (AppCompatImageView) this.findCachedViewById(R.id.star5);
        this.stars = views;
        ((AppCompatImageView) this.findCachedViewById(R.id.star1)).setOnClickListener(new b0(0, this));
        ((AppCompatImageView) this.findCachedViewById(R.id.star2)).setOnClickListener(new b0(1, this));
        ((AppCompatImageView) this.findCachedViewById(R.id.star3)).setOnClickListener(new b0(2, this));
        ((AppCompatImageView) this.findCachedViewById(R.id.star4)).setOnClickListener(new b0(3, this));
        ((AppCompatImageView) this.findCachedViewById(R.id.star5)).setOnClickListener(new b0(4, this));
    }

    // Clears the icon of the previously rated star and rates up to the clicked one.
    public static final void onStarClicked(SelteVexRatingBar bar, AppCompatImageView view) {
        // Removes the icon from the old rated star before the new rating is set, so the old star
        // does not keep its icon.
        AppCompatImageView[] starViews = bar.stars;
        if (starViews != null) {
            AppCompatImageView previousStar = starViews[bar.rating - 1];
            if (previousStar != null) {
                previousStar.setImageResource(0);
            }
        }
        // Finds the 0-based position of the clicked star; for example, clicking star3 gives index
        // 2.
        Integer index = bar.stars != null ? ArraysKt.indexOf(bar.stars, view) : null;
        // Converts the 0-based index to the 1-based rating, so index 2 becomes rating 3.
        bar.rating = index + 1;
        bar.updateStars(index);
    }

    /**
     * Returns the icon for each rating: 1 is poor, 2 bad, 3 okay, 4 good and 5 great; any other
     * value falls back to the poor icon.
     */
    private final Drawable getCurrentRatingStar() {
        int i = this.rating;
        if (i == 1) {
            return ContextCompat.getDrawable(this.getContext(), R.drawable.ic_poor);
        } else if (i == 2) {
            return ContextCompat.getDrawable(this.getContext(), R.drawable.ic_bad);
        } else if (i == 3) {
            return ContextCompat.getDrawable(this.getContext(), R.drawable.ic_okay);
        } else if (i == 4) {
            return ContextCompat.getDrawable(this.getContext(), R.drawable.ic_good);
        } else {
            return i != 5 ? ContextCompat.getDrawable(this.getContext(), R.drawable.ic_poor) : ContextCompat.getDrawable(this.getContext(), R.drawable.ic_great);
        }
    }

    /**
     * Returns the localized label for the rating, using the same mapping and the same fallback to
     * poor as getCurrentRatingStar.
     */
    private final String getCurrentRatingText() {
        int i = this.rating;
        String ratingText;
        if (i == 1) {
            ratingText = this.getContext().getString(R.string.poor);
           
        } else if (i == 2) {
            ratingText = this.getContext().getString(R.string.bad);
        
        } else if (i == 3) {
            ratingText = this.getContext().getString(R.string.okay);
           
        } else if (i == 4) {
            ratingText = this.getContext().getString(R.string.good);
        
        } else if (i == 5) {
            ratingText = this.getContext().getString(R.string.great);
           
        } else {
            ratingText = this.getContext().getString(R.string.poor);
           
        }

        return ratingText;
    }

    // Selects the stars before the given index, notifies the listener and shows the rating icon on the rated star.
    public final void updateStars(int i) {
        AppCompatImageView[] starViews = this.stars;
        if (starViews != null) {
            int i1 = 0;

            for (int length = starViews.length; i1 < length; ++i1) {
                // A star is selected only when its position is below i; with i = 2, star1 and
                // star2 are selected and star3 to star5 are not.
                starViews[i1].setSelected(i1 < i);
            }
        }

        RatingChangeListener listener = this.ratingChangeListener;
        if (listener != null) {
            // The listener is told the new rating before the icon is drawn on the star.
            listener.onRatingChanged(this.rating, this.getCurrentRatingText());
        }

        starViews = this.stars;
        if (starViews != null) {
            // The rated star shows the icon, not a selected state; for example, rating 3 puts the
            // okay icon on star3.
            AppCompatImageView currentStar = starViews[this.rating - 1];
            if (currentStar != null) {
                currentStar.setImageDrawable(this.getCurrentRatingStar());
            }
        }

    }

    public final int getRating() {
        return this.rating;
    }

    /**
     * Expects a value from 1 to 5; for example, 4 selects star1 to star3, notifies the listener
     * and puts the good icon on star4.
     */
    public final void setDefaultRating(int rating) {
        this.rating = rating;
        this.updateStars(rating - 1);
    }

    public final void setRatingChangeListener(RatingChangeListener ratingChangeListener) {
        // Only stores the listener; the first callback comes from the next call to updateStars.
        this.ratingChangeListener = ratingChangeListener;
    }

    public interface RatingChangeListener {
        /**
         * Receives the rating from 1 to 5 and the matching localized label.
         */
        void onRatingChanged(int rating, String ratingText);
    }

    // Finds a child view by id, caching the lookup.
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // The int id is boxed to an Integer key; a null result is stored, and because get then
        // returns null, the next call looks the view up again.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
