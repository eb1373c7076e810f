/*
 * Handles a swipe-to-refresh on JobAppliedDetailActivity by hiding the refresh indicator and then
 * asking the activity to load its details again.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seltevex.candidate.engageapp.R$id;
import com.seltevex.candidate.engageapp.feature.appliedjobdetail.JobAppliedDetailActivity;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public RefreshListener(JobAppliedDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        int i = R$id.swipeRefreshJobAppliedDetail;

        SwipeRefreshLayout swipeRefreshJobAppliedDetail = (SwipeRefreshLayout) activity.findViewById(i);
        Intrinsics.checkNotNullExpressionValue(swipeRefreshJobAppliedDetail, "swipeRefreshJobAppliedDetail");
        // The indicator is turned off at once, before loadDetails() is called, rather than after
        // it finishes.
        swipeRefreshJobAppliedDetail.setRefreshing(false);
        activity.loadDetails();
    }

    public final JobAppliedDetailActivity activity;
}
