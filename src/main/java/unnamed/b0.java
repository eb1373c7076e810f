package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.seltevex.candidate.utils.customviews.seltevex.SelteVexRatingBar;

/**
 * Click on one star of a SelteVexRatingBar; index is the star's position, 0 to 4, and the click
 * rates up to that star.
 */
public final class b0 implements View.OnClickListener {
    public final int index;
    public final SelteVexRatingBar bar;

    public b0(int index, SelteVexRatingBar bar) {
        this.index = index;
        this.bar = bar;
    }

    @Override
    public final void onClick(View view) {
        // The listener must sit on an AppCompatImageView, or the cast throws ClassCastException.
        SelteVexRatingBar.onStarClicked(this.bar, (AppCompatImageView) view);
    }
}
