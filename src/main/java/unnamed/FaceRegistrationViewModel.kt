package unnamed

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.seltevex.android.sdk.proview.R
import com.seltevex.android.sdk.proview.utils.viewmodelstates.Message
import io.reactivex.disposables.CompositeDisposable
import java.io.File

/**
 * Enrolls the candidate's selfie as the session's face and turns the answer into
 * FaceRegistrationUiState for the screen.
 */
class FaceRegistrationViewModel(
    private val context: Context,
    private val proviewEventRepository: ProviewEventRepository,
    private val faceCaptureSettings: FaceAnalyticsTracker,
    private val session: ProviewSession
) : ViewModel() {

    val stateLiveData = MutableLiveData<FaceRegistrationUiState>()

    private val disposables = CompositeDisposable()

    /**
     * Kept across enroll calls, so it grows with each rejection for the view model's life; request
     * failures do not add to it.
     */
    private var errorCount = 0

    /**
     * Loading while the request runs; success when the face is enrolled, an enrollment error
     * (counted) when the API rejects it, and a toast message when the request itself fails.
     */
    fun enroll(filePath: String) {
        stateLiveData.value = FaceRegistrationUiState(loading = true)
        // Both callbacks set LiveData's value, which must happen on the main thread, so enrollFace
        // has to deliver there.
        disposables.add(proviewEventRepository.enrollFace(session.sessionId, File(filePath)).subscribe({ result ->
            val error = result.error
            if (error == null) {
                stateLiveData.value = FaceRegistrationUiState(success = true)
            } else {
                // An empty API message is passed as null, with the generic retry string beside it.
                errorCount++
                stateLiveData.value = FaceRegistrationUiState(enrollmentError = true, errorCount = errorCount,
                        message = Message(if (error.message.isEmpty()) null else error.message, R.string.proview_something_went_wrong_please_try_again))
            }
        }, { throwable ->
            stateLiveData.value = FaceRegistrationUiState(showMessage = true,
                    message = Message(throwable.message, R.string.proview_something_went_wrong_please_try_again))
        }))
    }

    override fun onCleared() {
        // Disposes pending requests, so none sets a state after the view model is gone.
        disposables.clear()
    }
}
