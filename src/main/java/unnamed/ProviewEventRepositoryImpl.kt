/*
 * Sends face images to the proctoring API for verification and enrollment, and wraps each blocking
 * Retrofit call in a Single. Nothing runs until the Single is subscribed; the call then runs on an
 * io thread and the result is delivered on the main thread. Both requests send the session id as a
 * text/plain part and the image as a JPEG part called file, named after the image file.
 */
package unnamed

import com.google.gson.Gson
import com.seltevex.android.sdk.proview.data.models.network.ApiResponse
import com.seltevex.android.sdk.proview.data.models.network.NetworkError
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.io.IOException

class ProviewEventRepositoryImpl(
    private val apiService: ProviewApiService
) : ProviewEventRepository {

    /**
     * The call runs on an io thread; a failed response becomes an IOException with its HTTP status.
     */
    override fun verifyFace(sessionId: String, image: File): Single<FaceVerificationSuccess> {
        return Single.fromCallable {
            // execute blocks, which is why the callable runs under subscribeOn(io). Network
            // exceptions reach the subscriber as errors of the Single.
            val response = apiService.verifyFace(textPart(sessionId), imagePart(image)).execute()
            val body = response.body()
            // A 2xx response with no body also fails, since the Single cannot emit null.
            if (response.isSuccessful && body != null) body else throw IOException("Face verification failed: HTTP ${response.code()}")
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * A failed response's error body is read as a NetworkError, or one carrying only the HTTP
     * status when the body holds none.
     */
    override fun enrollFace(sessionId: String, image: File): Single<ApiResponse<Unit>> {
        return Single.fromCallable {
            val response = apiService.enrollFace(textPart(sessionId), imagePart(image)).execute()
            if (response.isSuccessful) {
                ApiResponse(response = Unit)
            } else {
                val errorBody = response.errorBody()?.string()
                // runCatching swallows Gson errors on malformed JSON, so a body that is not a
                // NetworkError falls back to the status-only error.
                val parsed = errorBody?.let { runCatching { Gson().fromJson(it, NetworkError::class.java) }.getOrNull() }
                // For example, a 400 whose body parses but has an empty or missing message gives
                // NetworkError(status = 400).
                ApiResponse<Unit>(error = if (parsed?.message.isNullOrEmpty()) NetworkError(status = response.code()) else parsed)
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun textPart(value: String): RequestBody = RequestBody.create(MediaType.parse("text/plain"), value)

    /**
     * The content type is always image/jpeg, whatever the file holds.
     */
    private fun imagePart(image: File): MultipartBody.Part =
        MultipartBody.Part.createFormData("file", image.name, RequestBody.create(MediaType.parse("image/jpeg"), image))
}
