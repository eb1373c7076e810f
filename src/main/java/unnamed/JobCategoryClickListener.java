/*
 * Connects JobCategoryAdapter's category clicks to the dashboard: each click builds an intent from
 * the held activity and starts the jobs list screen with it.
 */
package unnamed;

import android.content.Intent;

import com.seltevex.candidate.engageapp.data.model.jobcategory.JobCategory;
import com.seltevex.candidate.engageapp.feature.dashboard.DashBoardActivity;
import com.seltevex.candidate.engageapp.feature.jobslist.JobsListActivity;

/**
 * Opens the jobs of the clicked category, passed under "IntentJobCategory".
 */
public final class JobCategoryClickListener implements JobCategoryAdapter.OnCategoryClickListener {
    public final DashBoardActivity activity;

    public JobCategoryClickListener(DashBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCategoryClick(JobCategory jobCategory) {
        Intent intent = new Intent(activity, JobsListActivity.class);
        // This key is shared with JobsListActivity, which must read the category under the same
        // name; changing it on one side only leaves the category unread.
        intent.putExtra("IntentJobCategory", jobCategory);
        // Each click starts the activity again, because nothing checks whether the screen is
        // already open.
        activity.startActivity(intent);
    }
}
