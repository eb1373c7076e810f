package unnamed;

import com.seltevex.candidate.engageapp.feature.appliedjobdetail.JobAppliedDetailActivity;

import io.reactivex.functions.Consumer;

/**
 * Passes a failure to start the assessment to the applied job detail screen.
 */
public final class StartAssessmentErrorHandler implements Consumer<Throwable> {
    public final JobAppliedDetailActivity activity;

    public StartAssessmentErrorHandler(JobAppliedDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Throwable throwable) {
        // Every failure reaches the screen unfiltered. In RxJava an error ends the stream, so this
        // runs at most once per subscription.
        JobAppliedDetailActivity.handleError(this.activity, throwable);
    }
}
