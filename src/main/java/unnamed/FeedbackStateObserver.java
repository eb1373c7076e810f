/*
 * Forwards each feedback state the LiveData emits to the activity's static handleViewState, after
 * a null check.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.seltevex.candidate.engageapp.feature.completeandfeedback.feedback.AssessmentFeedbackActivity;

/**
 * Hands every state of the feedback screen to the screen.
 */
public final class FeedbackStateObserver<T> implements Observer<FeedbackUiState> {
    public final AssessmentFeedbackActivity activity;

    public FeedbackStateObserver(AssessmentFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(FeedbackUiState state) {
        // Throws if LiveData delivers null, so handleViewState never sees a null state.
        Intrinsics.checkNotNullExpressionValue(state, "it");
        AssessmentFeedbackActivity.handleViewState(this.activity, state);
    }
}
