package unnamed;

import com.seltevex.android.sdk.proview.data.models.proview.flow.PreFlightFlow;
import com.seltevex.android.sdk.proview.data.models.proview.session.ProViewSession;
import com.seltevex.android.sdk.proview.feature.base.State;

/**
 * Host of a pre-flight flow as its capture steps see it: which flow runs, its session, and the
 * requests the steps make of the host.
 */
public interface PreFlightStateManager {
    /**
     * Steps read the flow and session through this interface; it gives them no way to replace
     * either.
     */
    PreFlightFlow getPreFlightFlow();

    ProViewSession getSession();

    void notifyPreFlightStopped();

    void notifyPreFlightResumed();

    void requestPause();

    void requestResume();

    void requestState(State state);
}
