package unnamed

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * Registers the candidate's photo ID for the running session. The review screen's submit action
 * builds the enrollment event and moves [state] on; the answer arrives through
 * EnrollmentSuccessConsumer and EnrollmentErrorConsumer.
 */
class PhotoRegistrationViewModel(
    private val context: Context,
    private val proviewEventRepository: ProviewEventRepository,
    faceAnalyticsTracker: FaceAnalyticsTracker,
    @JvmField val enrollmentApi: PhotoIdRepository
) : ViewModel() {

    /** The session startPreflight set: its id and the event types the enrollment is sent as. */
    @JvmField
    val session: ProviewSession = faceAnalyticsTracker.getSessionConfig()

    /** The last state posted to [stateLiveData]. */
    @JvmField
    var state = PhotoRegistrationState()

    /**
     * Observers see the values posted here; state keeps the last one, so the next can be copied
     * from it.
     */
    val stateLiveData = MutableLiveData<PhotoRegistrationState>()

    @JvmField
    val disposables = CompositeDisposable()

    /**
     * Clearing disposes the enrollment calls still running, so no answer reaches a state after the
     * view model is gone.
     */
    override fun onCleared() {
        disposables.clear()
    }
}
