package unnamed;

import androidx.lifecycle.Observer;

import com.seltevex.candidate.engageapp.feature.dashboard.DashBoardActivity;

/**
 * Passes each LiveData value, cast to UiState, to the dashboard activity's state handler. A value
 * of any other type throws ClassCastException.
 */
public final class DashboardStateObserver<T> implements Observer {
    public final DashBoardActivity activity;

    public DashboardStateObserver(DashBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        DashBoardActivity.handleViewState(activity, (UiState) o);
    }
}
