package unnamed;

import com.seltevex.candidate.engageapp.feature.webform.JobListingWebFormActivity;

public final class JobListingWebFormConsumer<T> implements ActionConsumer {
    public final JobListingWebFormActivity activity;

    public JobListingWebFormConsumer(JobListingWebFormActivity jobListingWebFormActivity) {
        super();
        this.activity = jobListingWebFormActivity;
    }

    @Override
    public void accept(Object object0) {
        NullChecks.checkNotNull(((ContinueState)object0), "");
        JobListingWebFormActivity.handleEvent(this.activity, ((ContinueState)object0));
    }
}
