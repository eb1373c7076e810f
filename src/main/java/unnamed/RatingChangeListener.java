package unnamed;

import com.seltevex.candidate.utils.customviews.seltevex.SelteVexRatingBar;

/**
 * A rating on the completion screen opens the feedback screen with that rating and closes the
 * completion screen.
 */
public final class RatingChangeListener implements SelteVexRatingBar.RatingChangeListener {
    public final AssessmentCompleteFragment fragment;

    public RatingChangeListener(AssessmentCompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRatingChanged(int rating, String ratingText) {
        // A null ratingText throws here, so sendFeedbackAndFinish is reached only with both values
        // present.
        if (ratingText == null) {
            Intrinsics.throwParameterIsNullException("ratingText");
            throw null;
        }
        AssessmentCompleteFragment.sendFeedbackAndFinish(this.fragment);
    }
}
