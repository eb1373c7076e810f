package unnamed

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.seltevex.android.sdk.proview.R
import com.seltevex.android.sdk.proview.utils.viewmodelstates.Message
import io.reactivex.disposables.CompositeDisposable
import java.io.File

/**
 * Sends the candidate's selfie for comparison with the face enrolled for the session and turns
 * the answer into FaceVerificationState for the screen.
 */
class FaceVerificationViewModel(
    private val context: Context,
    private val proviewEventRepository: ProviewEventRepository,
    private val analyticsTracker: FaceAnalyticsTracker,
    private val session: ProviewSession
) : ViewModel() {

    val state = MutableLiveData<FaceVerificationState>()

    private val disposables = CompositeDisposable()

    /**
     * Loading while the request runs; success when the faces are identical, failure when they
     * are not, and a toast error when the request itself fails.
     */
    fun requestForFaceRegistration(image: File) {
        // A fresh state with only isLoading set, clearing any earlier result.
        state.value = FaceVerificationState(isLoading = true)
        // Only isIdentical == true is a match; false or null both give the not-matched failure.
        // The callbacks set LiveData's value, so they must run on the main thread.
        disposables.add(proviewEventRepository.verifyFace(session.sessionId, image).subscribe({ result ->
            state.value = if (result.isIdentical == true) FaceVerificationState(isSuccess = true)
            else FaceVerificationState(isFailure = true, message = Message(null, R.string.proview_txt_face_not_matched))
        }, { error ->
            state.value = FaceVerificationState(isToastError = true, message = Message(error.message, R.string.proview_something_went_wrong_please_try_again))
        }))
    }

    override fun onCleared() {
        // Pending verifications are disposed, so none updates state after the view model is
        // cleared.
        disposables.clear()
    }
}
