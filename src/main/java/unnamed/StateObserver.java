/*
 * LiveData observer that forwards each emitted JobListState to the activity's static
 * handleViewState, after a non-null check on the value.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.seltevex.candidate.engageapp.feature.appliedjobdetail.JobAppliedDetailActivity;

/**
 * Hands every state of the applied job detail to the screen.
 */
public final class StateObserver implements Observer<JobListState> {
    public final JobAppliedDetailActivity activity;

    public StateObserver(JobAppliedDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(JobListState state) {
        Intrinsics.checkNotNullExpressionValue(state, "it");
        JobAppliedDetailActivity.handleViewState(this.activity, state);
    }
}
