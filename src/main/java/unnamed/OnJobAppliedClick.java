/*
 * Bound to one row, this listener keeps the holder and candidate it was built with, and looks up
 * the adapter only when the row is clicked.
 */
package unnamed;

import android.view.View;

import com.seltevex.candidate.engageapp.data.model.core.AssessmentCandidate;

/**
 * Hands the clicked row's candidate to the adapter's listener; without a listener nothing happens.
 */
public final class OnJobAppliedClick implements View.OnClickListener {
    public final JobAppliedAdapter.ItemViewHolder holder;
    public final AssessmentCandidate candidate;

    public OnJobAppliedClick(JobAppliedAdapter.ItemViewHolder holder, AssessmentCandidate candidate) {
        this.holder = holder;
        this.candidate = candidate;
    }

    @Override
    public void onClick(View view) {
        // getBindingAdapter is null while the holder is not bound to an adapter, so the check
        // skips clicks on a detached row.
        JobAppliedAdapter adapter = (JobAppliedAdapter) holder.getBindingAdapter();
        if (adapter != null && adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(candidate);
        }
    }
}
