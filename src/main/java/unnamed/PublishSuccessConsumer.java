package unnamed;

import com.seltevex.candidate.engageapp.feature.webform.JobListingWebFormActivity;

import io.reactivex.functions.Consumer;

/**
 * Hands each step of verifying the returned access code to the screen.
 */
public final class PublishSuccessConsumer implements Consumer<ContinueState> {
    public final JobListingWebFormActivity activity;

    public PublishSuccessConsumer(JobListingWebFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(ContinueState state) {
        JobListingWebFormActivity.Companion.handleEvent(activity, state);
    }
}
