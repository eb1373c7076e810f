/*
 * Runs just before the dashboard draws. It stops the swipe-refresh spinner if it is turning, then
 * unregisters itself from that layout's view tree observer.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.seltevex.candidate.engageapp.R$id;
import com.seltevex.android.sdk.proview.utils.customeview.generic.SwipeRefreshLayoutUnderScrollView;
import com.seltevex.candidate.engageapp.feature.dashboard.DashBoardActivity;

/**
 * One-shot listener that clears a refresh spinner left on before the first frame, then removes
 * itself.
 */
public final class DashboardPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final DashBoardActivity activity;

    public DashboardPreDrawListener(DashBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {
        // The layout must contain swipeRefreshDashboard, since the looked-up view is used without
        // a null check.
        SwipeRefreshLayoutUnderScrollView swipeRefreshDashboard = (SwipeRefreshLayoutUnderScrollView) activity.findCachedViewById(R$id.swipeRefreshDashboard);
        if (swipeRefreshDashboard.isRefreshing()) {
            swipeRefreshDashboard.setRefreshing(false);
        }
        // Removal goes through the swipe layout's observer, so the listener comes off only if it
        // was added to that same observer.
        swipeRefreshDashboard.getViewTreeObserver().removeOnPreDrawListener(this);
        // Returning true lets the pending frame draw.
        return true;
    }
}
