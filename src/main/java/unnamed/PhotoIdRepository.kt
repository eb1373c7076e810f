package unnamed

import com.seltevex.android.sdk.proview.data.models.network.ApiResponse
import io.reactivex.Single

/**
 * Sends a photo ID enrollment: the event carrying the encoded image goes to the proctoring API
 * like any other proctor event.
 */
class PhotoIdRepository(private val repository: ProviewRepository) {

    /** The API's answer, or its error in the response; runs when subscribed. */
    fun submitEnrollment(request: EnrollmentRequest): Single<ApiResponse<Unit>> =
        Single.fromCallable { repository.uploadEvent(request) }
}
