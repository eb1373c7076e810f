package unnamed;

import com.seltevex.candidate.engageapp.feature.appliedjobdetail.JobAppliedDetailActivity;

import io.reactivex.functions.Consumer;

/**
 * Passes each state of starting the assessment to the applied job detail screen.
 */
public final class StartAssessmentSuccessHandler implements Consumer<ContinueState> {
    public final JobAppliedDetailActivity activity;

    public StartAssessmentSuccessHandler(JobAppliedDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(ContinueState state) {
        // A null state throws a null-pointer error naming "it" before the screen sees it.
        Intrinsics.checkNotNullExpressionValue(state, "it");
        // Called once for each state emitted.
        JobAppliedDetailActivity.handleContinueState(this.activity, state);
    }
}
