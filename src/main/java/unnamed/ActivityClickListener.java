/*
 * Sends a dashboard click to one of two actions picked by the integer type. Type 0 opens the
 * applied-job search and type 1 reloads the dashboard. In both cases the target is cast to
 * DashBoardActivity.
 */
package unnamed;

import android.view.View;

import com.seltevex.candidate.engageapp.feature.dashboard.DashBoardActivity;
import com.seltevex.candidate.engageapp.feature.search.SearchActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ActivityClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SearchActivity.start((DashBoardActivity) target, SearchActivity.SearchType.APPLIED_JOB, 12345);
                return;
            case 1:
                DashBoardActivity.reloadDashboard((DashBoardActivity) target);
                return;
            default:
                // Any other type throws a NullPointerException, because throwing null raises one.
                throw null;
        }
    }
}
