/*
 * Reactive consumer that passes each emitted ContinueState to the web-form activity's event
 * handler; any other item type fails the cast.
 */
package unnamed;

import com.seltevex.candidate.engageapp.feature.webform.JobListingWebFormActivity;

import io.reactivex.functions.Consumer;

public final class JobListingWebFormConsumer<T> implements Consumer {
    public final JobListingWebFormActivity activity;

    public JobListingWebFormConsumer(JobListingWebFormActivity jobListingWebFormActivity) {
        super();
        this.activity = jobListingWebFormActivity;
    }

    @Override
    public void accept(Object object0) {
        // The item is null-checked before it is forwarded, together with the captured activity.
        Intrinsics.checkNotNull(((ContinueState)object0), "");
        JobListingWebFormActivity.Companion.handleEvent(this.activity, ((ContinueState)object0));
    }
}
