/*
 * View model that holds the event repository, the analytics tracker and the session passed in,
 * plus a UI state set to defaults. Its live data for the UI state is built lazily through
 * LiveDataFactory when first requested.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.seltevex.android.sdk.proview.data.models.proview.session.ProViewSession;

public final class ProViewSessionViewModel extends BaseViewModel3<ProViewUiState> {
    public ProviewEventRepository eventRepository;
    public ProViewUiState uiState;
    public final LazyValue uiStateLiveData = ViewUtils.lazy(LiveDataFactory.INSTANCE);

    public FaceAnalyticsTracker sessionManager;
    public ProViewSession session;

    public ProViewSessionViewModel(Application application,
                                   ProviewEventRepository proViewEventRepositoryI,
                                   FaceAnalyticsTracker seltevexProviewSession,
                                   ProViewSession proviewSession) {
        super(application);
        // After the super call, each of the four parameters is null-checked in order. The first
        // null one fails with its name before any field here is assigned.
        if (application == null) {
            Intrinsics.throwParameterIsNullException("application");
            throw null;
        }
        if (proViewEventRepositoryI == null) {
            Intrinsics.throwParameterIsNullException("proViewEventRepositoryI");
            throw null;
        }
        if (seltevexProviewSession == null) {
            Intrinsics.throwParameterIsNullException("seltevexProviewSession");
            throw null;
        }
        if (proviewSession == null) {
            Intrinsics.throwParameterIsNullException("proviewSession");
            throw null;
        }
        this.eventRepository = proViewEventRepositoryI;
        this.sessionManager = seltevexProviewSession;
        this.session = proviewSession;
        // Starts with every flag false and both trailing object fields null.
        this.uiState = new ProViewUiState(false, false, false, false, false, null, null, 127);
    }

    /**
     * The lazy value creates the MutableLiveData from LiveDataFactory.
     */
    @Override
    public MutableLiveData<ProViewUiState> getLiveData() {
        return (MutableLiveData) uiStateLiveData.getValue();
    }
}
