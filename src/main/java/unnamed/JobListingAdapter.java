/*
 * RecyclerView adapter that shows a list of JobListing items, one inflated
 * layout_job_list_single_item row each. onCreateViewHolder inflates a row and wraps it in a
 * JobViewHolder. onBindViewHolder fills the title and description views, using placeholder strings
 * when either is null, and attaches click listeners to the row and to its share icon. The list is
 * kept by reference, so the item count follows its current size.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.seltevex.candidate.engageapp.R$id;
import com.seltevex.candidate.engageapp.data.model.joblist.JobListing;
import com.seltevex.candidate.reliance.R;

import java.util.List;

public final class JobListingAdapter extends RecyclerView.Adapter {

    public JobListingAdapter.JobListingListener listener;

    /**
     * Receives the listing of the tapped row, either for the row itself or for its share icon.
     */
    public interface JobListingListener {

        void onJobClick(JobListing jobListing);

        void onShareClick(JobListing jobListing);
    }

    /**
     * Keeps the inflated row so each bind can look up its child views again.
     */
    public final class JobViewHolder extends RecyclerView.ViewHolder {
        public View rootView;

        public JobViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
        }

    }

    public final List<JobListing> jobListings;

    public JobListingAdapter(List<JobListing> jobListingList) {
        if (jobListingList == null) {
            // Intrinsics throws here for a null list; the throw null that follows only marks the
            // branch as never completing normally.
            Intrinsics.throwParameterIsNull("jobListingList");
            throw null;
        }

        this.jobListings = jobListingList;
    }

    @Override
    public int getItemCount() {
        // Reads the stored list's current size on every call rather than a count taken at
        // construction.
        return this.jobListings.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,
                                 int position) {
        // The cast runs before the null check; a null holder passes the cast and reaches the
        // Intrinsics guard.
        JobListingAdapter.JobViewHolder viewHolder = (JobListingAdapter.JobViewHolder) holder;

        if (viewHolder == null) {
            Intrinsics.throwParameterIsNull("holder");
            throw null;
        } else {
            View inflatedView = viewHolder.rootView;
            JobListing jobListing = this.jobListings.get(position);
            // A null element at this position is rejected with an exception instead of being shown
            // blank.
            if (jobListing == null) {
                Intrinsics.throwParameterIsNull("jobListing");
                throw null;
            } else {
                TextView nameOfAssessment = (AppCompatTextView) inflatedView.findViewById(R$id.tvNameOfJobAssessment);
                Intrinsics.checkNotNull(nameOfAssessment, "view.tvNameOfJobAssessment");
                String title = jobListing.title;
                // The title_not_available resource is used only when title is null; an empty title
                // is shown as it is.
                nameOfAssessment.setText(title == null ? inflatedView.getContext().getString(R.string.title_not_available) : title);

                TextView assessmentDescription = (AppCompatTextView) inflatedView.findViewById(R$id.tvJobAssessmentDescription);
                Intrinsics.checkNotNull(assessmentDescription, "view.tvJobAssessmentDescription");
                String description = jobListing.description;
                // Same fallback rule as the title, using the description_not_available resource.
                assessmentDescription.setText(description == null ? viewHolder.rootView.getContext().getString(R.string.description_not_available) : description);

                // The row and the share icon each get a new JobItemClickListener on every bind.
                // The two differ only in the first argument (0 here, 1 below), and each captures
                // this holder and listing, so a recycled row never keeps its previous listing.
                viewHolder.rootView.setOnClickListener(new JobItemClickListener(0, viewHolder, jobListing));

                AppCompatImageView ivShare = (AppCompatImageView) viewHolder.rootView.findViewById(R$id.ivShareJobAssessment);
                ivShare.setOnClickListener(new JobItemClickListener(1, viewHolder, jobListing));

            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.throwParameterIsNull("parent");
            throw null;
        } else {
            // attachToRoot is false because RecyclerView adds the row itself; parent only supplies
            // layout parameters.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_job_list_single_item, parent, false);
            Intrinsics.checkNotNull(view, "LayoutInflater.from(pare\u2026      false\n            )");
            return new JobListingAdapter.JobViewHolder(view);
        }
    }

}
