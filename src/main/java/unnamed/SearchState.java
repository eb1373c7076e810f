package unnamed;

import com.seltevex.android.sdk.proview.utils.viewmodelstates.Message;

/**
 * One step of a search: loading, or the outcome of an applied-jobs search (assessments) or a
 * job-listings search (jobs). data holds the results of a loaded search, errorMessage the message
 * of a failed one.
 */
public final class SearchState {
    /**
     * Each field is final, so a new step is a new instance. The initial state has every flag false
     * and both values null.
     */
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

    /**
     * A copy with the given values; each bit of mask keeps the state's own value instead, in field
     * order: 1 isLoading, 2 assessmentsLoaded, 4 assessmentsError, 8 jobsLoaded, 16 jobsError,
     * 32 errorMessage, 64 data.
     */
    public static SearchState copy(SearchState state, boolean isLoading, boolean assessmentsLoaded, boolean assessmentsError,
            boolean jobsLoaded, boolean jobsError, Message errorMessage, Object data, int mask) {
        // Bits 32 and 64 follow this method's parameter order, in which errorMessage comes before
        // data; the constructor takes data first. For example, mask 65 keeps isLoading and data
        // and takes the rest from the arguments.
        return new SearchState((mask & 1) != 0 ? state.isLoading : isLoading,
                (mask & 2) != 0 ? state.assessmentsLoaded : assessmentsLoaded,
                (mask & 4) != 0 ? state.assessmentsError : assessmentsError,
                (mask & 8) != 0 ? state.jobsLoaded : jobsLoaded,
                (mask & 16) != 0 ? state.jobsError : jobsError,
                (mask & 64) != 0 ? state.data : data,
                (mask & 32) != 0 ? state.errorMessage : errorMessage);
    }
}
