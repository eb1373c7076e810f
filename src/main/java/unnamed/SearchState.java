package unnamed;

import com.seltevex.android.sdk.proview.utils.viewmodelstates.Message;

/**
 * One step of a search: loading, or the outcome of an applied-jobs search (assessments) or a
 * job-listings search (jobs). data holds the results of a loaded search, errorMessage the message
 * of a failed one.
 */
public final class SearchState {
    public final boolean isLoading;
    public final boolean assessmentsLoaded;
    public final boolean assessmentsError;
    public final boolean jobsLoaded;
    public final boolean jobsError;
    public final Object data;
    public final Message errorMessage;

    public SearchState(boolean isLoading, boolean assessmentsLoaded, boolean assessmentsError, boolean jobsLoaded,
            boolean jobsError, Object data, Message errorMessage) {
        this.isLoading = isLoading;
        this.assessmentsLoaded = assessmentsLoaded;
        this.assessmentsError = assessmentsError;
        this.jobsLoaded = jobsLoaded;
        this.jobsError = jobsError;
        this.data = data;
        this.errorMessage = errorMessage;
    }
}
