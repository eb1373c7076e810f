/*
 * When the rating bar reports a change, opens the feedback screen with three extras: the access
 * token, the bar's current rating and whether the completed assessment was a live session. It then
 * finishes the completion activity so it leaves the back stack.
 */
package unnamed;

import android.content.Intent;

import com.seltevex.candidate.engageapp.R$id;
import com.seltevex.candidate.engageapp.feature.completeandfeedback.complete.AssessmentCompleteActivity;
import com.seltevex.candidate.engageapp.feature.completeandfeedback.feedback.AssessmentFeedbackActivity;
import com.seltevex.candidate.utils.customviews.seltevex.SelteVexRatingBar;

public final class RatingListener implements SelteVexRatingBar.RatingChangeListener {

    public final AssessmentCompleteActivity activity;

    public RatingListener(AssessmentCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(int rating, String text) {
        // A null rating text throws before anything else runs.
        if (text == null) {
            Intrinsics.throwParameterIsNullException("ratingText");
            throw null;
        }
        AssessmentCompleteActivity assessmentCompleteActivity = this.activity;
        String str = assessmentCompleteActivity.accessToken;
        // The access token must already be set on the activity; otherwise Intrinsics.throwNpe and
        // throw null end with a NullPointerException.
        if (str != null) {
            String accessToken = str;
            SelteVexRatingBar selteVexRatingBar = (SelteVexRatingBar) assessmentCompleteActivity.findViewCached(R$id.seltevexRatingBar);
            // The rating sent on is read back from the cached bar view, not taken from the rating
            // argument.
            int ratingSelected = selteVexRatingBar.getRating();
            boolean isComingFromLiveSession = assessmentCompleteActivity.screenType == AssessmentCompleteActivity.ScreenType.LIVE_SESSION;
            Intent intent = new Intent(assessmentCompleteActivity, AssessmentFeedbackActivity.class);
            intent.putExtra("CToken", accessToken);
            intent.putExtra("preSelectedRating", ratingSelected);
            intent.putExtra("isLiveSession", isComingFromLiveSession);
            assessmentCompleteActivity.startActivity(intent);
            assessmentCompleteActivity.finish();
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
