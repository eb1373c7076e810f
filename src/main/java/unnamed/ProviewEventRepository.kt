package unnamed

import com.seltevex.android.sdk.proview.data.models.network.ApiResponse
import io.reactivex.Single
import java.io.File

/**
 * Proctor event data for the enrollment and verification screens.
 */
interface ProviewEventRepository {

    /**
     * Sends the selfie to be compared with the session's enrolled face; the result arrives on the
     * main thread.
     */
    fun verifyFace(sessionId: String, image: File): Single<FaceVerificationSuccess>

    /**
     * Enrolls the selfie as the session's face; a rejection comes back as the response's error,
     * a network failure as an error of the Single. The result arrives on the main thread.
     */
    fun enrollFace(sessionId: String, image: File): Single<ApiResponse<Unit>>
}
