/*
 * Observes the web form's event LiveData and passes each WebFormEvent, with the held activity, to
 * the activity companion's handleViewState.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.seltevex.candidate.engageapp.feature.webform.JobListingWebFormActivity;

/**
 * Hands each step of the application form to the screen.
 */
public final class JobListingObserver implements Observer<WebFormEvent> {
    public final JobListingWebFormActivity activity;

    public JobListingObserver(JobListingWebFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(WebFormEvent event) {
        // The call goes through the companion because handleViewState takes the activity as an
        // argument.
        JobListingWebFormActivity.Companion.handleViewState(activity, event);
    }
}
