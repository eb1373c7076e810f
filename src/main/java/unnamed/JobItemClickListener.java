/*
 * One instance is made per view and action at bind time, holding the holder and the listing shown.
 * It looks up the adapter only when the click happens, so it reads that adapter's current
 * listener.
 */
package unnamed;

import android.view.View;

import com.seltevex.candidate.engageapp.data.model.joblist.JobListing;

/**
 * kind 0 opens the listing, kind 1 shares it, through the adapter's listener; without a listener
 * nothing happens.
 */
public final class JobItemClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 takes the share branch, so kind 2 would also share.
     */
    public final int kind;
    public final JobListingAdapter.JobViewHolder holder;
    public final JobListing jobListing;

    public JobItemClickListener(int kind, JobListingAdapter.JobViewHolder holder, JobListing jobListing) {
        this.kind = kind;
        this.holder = holder;
        this.jobListing = jobListing;
    }

    @Override
    public void onClick(View view) {
        // getBindingAdapter returns null once the holder is no longer bound, which is why the null
        // check follows. The cast expects a JobListingAdapter.
        JobListingAdapter adapter = (JobListingAdapter) holder.getBindingAdapter();
        if (adapter == null || adapter.listener == null) {
            return;
        }
        if (kind == 0) {
            adapter.listener.onJobClick(jobListing);
        } else {
            adapter.listener.onShareClick(jobListing);
        }
    }
}
