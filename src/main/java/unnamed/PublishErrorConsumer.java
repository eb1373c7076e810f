/*
 * Rx error consumer that forwards every throwable it receives, together with the held activity, to
 * the activity's companion error display.
 */
package unnamed;

import com.seltevex.candidate.engageapp.feature.webform.JobListingWebFormActivity;

import io.reactivex.functions.Consumer;

/**
 * A failed verification shows its error on the screen.
 */
public final class PublishErrorConsumer implements Consumer<Throwable> {
    public final JobListingWebFormActivity activity;

    public PublishErrorConsumer(JobListingWebFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) {
        // The activity is passed explicitly because the helper is static.
        JobListingWebFormActivity.Companion.showErrorFromThrowable(activity, throwable);
    }
}
