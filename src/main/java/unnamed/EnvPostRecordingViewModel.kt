package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable

/**
 * Submits a room recording: its state (submitting, submitted, failed with a message) is what the
 * screen after the recording binds and observes.
 */
class EnvPostRecordingViewModel(application: Application, val repository: ProviewRepository) : AndroidViewModel(application) {

    /**
     * Created on the first read of viewState, so the LiveData exists only once something asks for
     * it.
     */
    @JvmField
    val liveData: Lazy<MutableLiveData<EnvironmentViewState>> = lazy { MutableLiveData<EnvironmentViewState>() }

    /** The state the screen observes, as the submit posts it. */
    val viewState: MutableLiveData<EnvironmentViewState>
        get() = liveData.value

    val disposables = CompositeDisposable()

    /**
     * Disposing cancels every subscription added to disposables, so none posts after the ViewModel
     * is cleared.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
