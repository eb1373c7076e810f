/*
 * Clears the dashboard's pull-to-refresh spinner and reloads the dashboard each time the user
 * pulls down.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seltevex.candidate.engageapp.R$id;
import com.seltevex.android.sdk.proview.utils.customeview.generic.SwipeRefreshLayoutUnderScrollView;
import com.seltevex.candidate.engageapp.feature.dashboard.DashBoardActivity;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final DashBoardActivity activity;

    public SwipeRefreshListener(DashBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // The spinner is cleared at once; the shimmer of the reload shows the progress instead.
        ((SwipeRefreshLayoutUnderScrollView) activity.findCachedViewById(R$id.swipeRefreshDashboard)).setRefreshing(false);
        // The static reload gets the activity passed in; the listener keeps no state of its own,
        // so every pull calls it again.
        DashBoardActivity.reloadDashboard(activity);
    }
}
