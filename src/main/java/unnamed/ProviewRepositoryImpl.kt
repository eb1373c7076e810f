/*
 * Backs the proctoring SDK's data access with the Room database and the proctoring API. Local
 * events and videos go through the two DAOs of a ProviewDatabase that is fetched on first use, and
 * network work goes through ProviewApiService. initialize returns a Single that runs on an io
 * thread, while submitEnvironmentVideo's Single sets no scheduler. uploadEvent and uploadVideo
 * block the calling thread and report an HTTP failure as an ApiResponse error instead of throwing.
 * The private helpers execute and errorOf turn Retrofit responses into ApiResponse and
 * NetworkError values in the same way.
 */
package unnamed

import android.app.Application
import com.google.gson.Gson
import com.seltevex.android.sdk.proview.data.models.network.ApiResponse
import com.seltevex.android.sdk.proview.data.models.network.NetworkError
import com.seltevex.android.sdk.proview.data.models.status.UploadStatus
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response
import java.io.File
import java.io.IOException

class ProviewRepositoryImpl(
    private val application: Application,
    private val apiService: ProviewApiService
) : ProviewRepository {

    /**
     * Fetched only on first use, so constructing the repository does not open the database; the
     * shared instance comes from ProviewDatabase.getInstance.
     */
    private val database by lazy { ProviewDatabase.getInstance(application) }

    /**
     * The call runs on an io thread. A failed response becomes an IOException carrying the
     * message of the API's error body, or the HTTP status when the body holds none.
     */
    override fun initialize(proviewToken: String, candidateId: String, externalId: String, assessmentTitle: String): Single<ProViewHelper> {
        return Single.fromCallable {
            // The token is sent as a bearer Authorization header. execute blocks, hence the io
            // scheduler below.
            val response = apiService.initialize("Bearer $proviewToken", candidateId, externalId, assessmentTitle).execute()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                body
            } else {
                val message = errorOf(response).message
                // For example, a 401 whose error body has no message throws "PreFlight
                // initialization failed: HTTP 401", while a body that carries a message throws
                // that message.
                throw IOException(if (message.isEmpty()) "PreFlight initialization failed: HTTP ${response.code()}" else message)
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun recordEvent(event: EnrollmentRequest) {
        database.eventDao().insertEvent(event)
    }

    override fun getPendingEvents(): List<EnrollmentRequest>? =
        database.eventDao().getEventsByUploadStatusExcluded(listOf(UploadStatus.UPLOADED, UploadStatus.FAILED))

    override fun updateEvent(event: EnrollmentRequest) {
        database.eventDao().update(event)
    }

    override fun uploadEvent(event: EnrollmentRequest): ApiResponse<Unit> = execute(apiService.uploadEvent(event))

    /**
     * The event is stored again as a new pending row, so it gets the next id and comes after the
     * events already queued.
     */
    override fun requeueEvent(event: EnrollmentRequest) {
        val eventDao = database.eventDao()
        // Deleting first and inserting with a null id makes the autoincrement column assign a
        // fresh, higher id. The copy keeps retryCount and the other fields, but its status is
        // reset to PENDING.
        eventDao.delete(event)
        eventDao.insertEvent(EnrollmentRequest(null, event.sessionId, event.payload, event.description, event.eventTypeId, event.level, UploadStatus.PENDING, event.retryCount))
    }

    override fun getSessionVideos(): List<SessionVideoEntity>? =
        database.sessionVideoDao().getByStatusNotIn(listOf(UploadStatus.UPLOADED))

    override fun saveVideo(video: SessionVideoEntity) {
        database.sessionVideoDao().insert(video)
    }

    override fun getVideos(sessionId: String): Flowable<List<SessionVideoEntity>> =
        database.sessionVideoDao().observeBySessionIdExcluding(sessionId, listOf(UploadStatus.UPLOADED))

    override fun getAllVideos(sessionId: String): Flowable<List<SessionVideoEntity>> =
        database.sessionVideoDao().observeBySessionId(sessionId)

    override fun updateVideo(video: SessionVideoEntity) {
        database.sessionVideoDao().update(video)
    }

    override fun deleteVideo(video: SessionVideoEntity) {
        database.sessionVideoDao().delete(video)
    }

    override fun uploadVideo(video: SessionVideoEntity): ApiResponse<Unit> {
        val file = File(video.filePath)
        // The file is sent with the content type stored on the row, and sequence is sent as its
        // decimal text.
        val filePart = MultipartBody.Part.createFormData("file", file.name, RequestBody.create(MediaType.parse(video.contentType), file))
        return execute(apiService.uploadVideo(textPart(video.sessionId), textPart(video.sequence.toString()), filePart))
    }

    /**
     * No scheduler is set here, so the upload blocks whichever thread subscribes unless the caller
     * adds subscribeOn.
     */
    override fun submitEnvironmentVideo(request: EnvVideoRequest): Single<Unit> = Single.fromCallable {
        // A null videoUrl is replaced by an empty path here rather than failing at this point.
        val file = File(request.videoUrl ?: "")
        val filePart = MultipartBody.Part.createFormData("file", file.name, RequestBody.create(MediaType.parse("video/mp4"), file))
        val result = execute(apiService.uploadEnvironmentVideo(textPart(request.proviewSessionId), filePart))
        // A successful response with no body also ends up here, because execute then stores a null
        // response.
        if (result.response == null) {
            throw IOException(result.error?.message?.takeIf { it.isNotEmpty() } ?: "The recording could not be submitted.")
        }
        Unit
    }

    private fun textPart(value: String): RequestBody = RequestBody.create(MediaType.parse("text/plain"), value)

    /**
     * Runs the call on the calling thread; network failures are thrown.
     */
    private fun <T> execute(call: Call<T>): ApiResponse<T> {
        val response = call.execute()
        // Only the HTTP status picks the branch: a non-2xx response never throws, while an
        // IOException from execute propagates.
        return if (response.isSuccessful) ApiResponse(response = response.body()) else ApiResponse(error = errorOf(response))
    }

    /**
     * The API's error body read as a NetworkError, or one carrying the HTTP status when the body
     * holds none.
     */
    private fun errorOf(response: Response<*>): NetworkError {
        val errorBody = response.errorBody()?.string()
        // runCatching swallows malformed JSON, so the status-only fallback applies.
        val parsed = errorBody?.let { runCatching { Gson().fromJson(it, NetworkError::class.java) }.getOrNull() }
        // The fallback's message is an empty string rather than null, which lets initialize test
        // message.isEmpty() directly.
        return if (parsed?.message.isNullOrEmpty()) NetworkError(message = "", status = response.code()) else parsed!!
    }
}
