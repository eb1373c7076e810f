/*
 * Responds to rating changes on the assessment feedback screen. For each new rating it rebuilds
 * the feedback adapter's items, shows the rating text, and switches the points label and comment
 * hint between prompts for improvement and prompts for what the user liked. Views come from the
 * activity's findCachedViewById, and each lookup must find its view or the not-null check throws.
 */
package unnamed;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;
import com.seltevex.candidate.engageapp.R$id;
import com.seltevex.candidate.engageapp.feature.completeandfeedback.feedback.AssessmentFeedbackActivity;
import com.seltevex.candidate.reliance.R;
import com.seltevex.candidate.utils.customviews.seltevex.SelteVexRatingBar;

public final class RatingChangeListener2 implements SelteVexRatingBar.RatingChangeListener {
	@Override
	public void onRatingChanged(int rating, String ratingText) {
		if (ratingText == null) {
			Intrinsics.throwParameterIsNullException("ratingText");
			throw null;
		}
		FeedbackAdapter adapter = this.activity.feedbackAdapter;
		// The adapter may not exist yet, in which case only the labels are updated.
		if (adapter != null) {
			adapter.items = this.activity.buildFeedbackItems(rating);
			adapter.notifyDataSetChanged();
		}

		TextView ratingTextView = (AppCompatTextView) this.activity.findCachedViewById(R$id.tvRatingText);
		Intrinsics.checkExpressionValueIsNotNull(ratingTextView, "tvRatingText");
		ratingTextView.setText(ratingText);

		// Ratings of 4 or below get the improvement prompts, so a rating of 4 shows "what can be
		// better" while 5 shows "what you liked".
		if (rating <= 4) {
			TextView pointsLabel = (AppCompatTextView) this.activity.findCachedViewById(R$id.tvPointsLabel);
			Intrinsics.checkExpressionValueIsNotNull(pointsLabel, "tvPointsLabel");
			pointsLabel.setText(this.activity.getString(R.string.tell_us_what_can_be_better));

			TextInputLayout commentLayout = (TextInputLayout) this.activity.findCachedViewById(R$id.tilFeedbackComment);
			Intrinsics.checkExpressionValueIsNotNull(commentLayout, "tilFeedbackComment");
			commentLayout.setHint(this.activity.getString(R.string.how_can_we_improve_your_experience));
		} else {
			TextView pointsLabel = (AppCompatTextView) this.activity.findCachedViewById(R$id.tvPointsLabel);
			Intrinsics.checkExpressionValueIsNotNull(pointsLabel, "tvPointsLabel");
			pointsLabel.setText(this.activity.getString(R.string.tell_us_what_you_liked));

			TextInputLayout commentLayout = (TextInputLayout) this.activity.findCachedViewById(R$id.tilFeedbackComment);
			Intrinsics.checkExpressionValueIsNotNull(commentLayout, "tilFeedbackComment");
			commentLayout.setHint(this.activity.getString(R.string.tell_us_about_your_experience));
		}

	}

	public RatingChangeListener2(AssessmentFeedbackActivity activity) {
		this.activity = activity;
	}

	public final AssessmentFeedbackActivity activity;
}
