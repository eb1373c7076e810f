/*
 * Forwards a click on an applied job in the list to the dashboard activity, which opens that
 * candidate's applied job detail.
 */
package unnamed;

import com.seltevex.candidate.engageapp.data.model.core.AssessmentCandidate;
import com.seltevex.candidate.engageapp.feature.dashboard.DashBoardActivity;

public final class JobAppliedItemClickListener implements JobAppliedAdapter.ItemClickListener {
    public final DashBoardActivity activity;

    public JobAppliedItemClickListener(DashBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AssessmentCandidate candidate) {
        // The activity is passed in because openJobAppliedDetail is static.
        DashBoardActivity.openJobAppliedDetail(activity, candidate);
    }
}
