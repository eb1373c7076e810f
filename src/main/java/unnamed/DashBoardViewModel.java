/*
 * Keeps the dashboard's UiState and pushes new states to observers through a LiveData that is
 * built only on first use. Loads started elsewhere add their subscriptions to the shared
 * CompositeDisposable, which is disposed when the ViewModel is cleared.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.CompositeDisposable;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds the dashboard state and the subscriptions of its loads; the activity starts the loads.
 */
public final class DashBoardViewModel extends AndroidViewModel {
    public final JobListingRepository repository;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public UiState currentState = new UiState();
    /**
     * Created on the first getValue, whether that comes from setState or from an observer, so both
     * use the same instance.
     */
    public final Lazy<MutableLiveData<UiState>> stateLiveData = LazyKt.lazy(MutableLiveData::new);

    public DashBoardViewModel(Application application, JobListingRepository repository) {
        super(application);
        if (application == null) {
            Intrinsics.throwParameterIsNullException("application");
            throw null;
        }
        if (repository == null) {
            Intrinsics.throwParameterIsNullException("repository");
            throw null;
        }
        this.repository = repository;
    }

    /**
     * Publishes the state to the observers; callers run on the main thread.
     */
    public final void setState(UiState state) {
        stateLiveData.getValue().setValue(state);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Disposing cancels every load still running, so none of them publishes after the screen
        // is gone.
        compositeDisposable.dispose();
    }
}
