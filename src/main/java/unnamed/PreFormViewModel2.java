package unnamed;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * View model of the pre-form screen: tells the screen to load the form page, and reports a
 * submission's progress and outcome as PreFormViewState.
 */
public final class PreFormViewModel2 extends BaseViewModel2<PreFormViewState> {
    public final PreFormRepository repository;
    /**
     * Made on first access, so getViewStateLiveData always returns the same instance.
     */
    public final Lazy<MutableLiveData<PreFormViewState>> stateLiveData = LazyKt.lazy(() -> new MutableLiveData<>());
    public PreFormViewState viewState = new PreFormViewState(false, false, false, false, false, null, null);
    /** Form info sent with a submission; this screen does not load it, so it stays null. */
    public FormModel gid;

    public PreFormViewModel2(Application application, PreFormRepository repository) {
        super(application);
        this.repository = repository;
    }

    public MutableLiveData<PreFormViewState> getViewStateLiveData() {
        return stateLiveData.getValue();
    }

    @Override
    public MutableLiveData<PreFormViewState> getLiveData() {
        return getViewStateLiveData();
    }

    public void postState(PreFormViewState state) {
        // Kept beside the live data so the last state can be read synchronously; postValue
        // delivers later, on the main thread.
        this.viewState = state;
        getViewStateLiveData().postValue(state);
    }

    /**
     * The form page needs only the access token, which the screen appends to the form url.
     */
    public void load(String accessToken) {
        // The token is not used here; only the loadForm flag is posted.
        postState(new PreFormViewState(false, false, false, true, false, null, null));
    }
}
