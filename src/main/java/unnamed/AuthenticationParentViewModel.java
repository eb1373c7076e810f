/*
 * Restores the authentication host's state from the SavedStateHandle, or starts a fresh one when
 * none is saved. It writes the state back under the same key and publishes it once through
 * liveData.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.seltevex.android.sdk.proview.feature.preflight.authentication.AuthenticationParentState;

/**
 * View model of the authentication host: keeps its state, saved under
 * "authentication_parent_state" so that it outlives the process, and publishes it.
 */
public class AuthenticationParentViewModel extends BaseViewModel3<AuthenticationParentState> {
    public AuthenticationParentState state;
    public final SavedStateHandle savedStateHandle;
    private final MutableLiveData<AuthenticationParentState> liveData = new MutableLiveData<>();

    public AuthenticationParentViewModel(Application application, SavedStateHandle savedStateHandle) {
        super(application);
        this.savedStateHandle = savedStateHandle;
        AuthenticationParentState saved = savedStateHandle.get("authentication_parent_state");
        this.state = saved != null ? saved : new AuthenticationParentState();
        // Writing back at once means the key holds a state even when none was saved before, so a
        // later restore finds it.
        savedStateHandle.set("authentication_parent_state", this.state);
        // postValue delivers later on the main thread, so observers get the state after the
        // constructor returns.
        liveData.postValue(this.state);
    }

    @Override
    public MutableLiveData<AuthenticationParentState> getState() {
        return liveData;
    }
}
