package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base view model that publishes one screen state through LiveData and disposes its
 * subscriptions when cleared.
 */
public abstract class BaseViewModel3<T> extends AndroidViewModel {
    /**
     * Holds the subscriptions a subclass adds; onCleared disposes them all, so none outlives the
     * view model.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public BaseViewModel3(Application application) {
        super(application);
    }

    /**
     * The LiveData the state is published on. Subclasses give it under one of two names,
     * getState or getLiveData; each of the two returns the other.
     */
    public MutableLiveData<T> getState() {
        // Each of the pair calls the other, so a subclass must override at least one of them.
        return getLiveData();
    }

    public MutableLiveData<T> getLiveData() {
        return getState();
    }

    /** Publishes the state; called on the main thread. */
    public void updateState(T state) {
        // LiveData's setValue throws when not called on the main thread.
        getState().setValue(state);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
