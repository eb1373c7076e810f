package unnamed

import com.seltevex.android.sdk.proview.data.models.network.ApiResponse
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * The proctoring SDK's data access.
 */
interface ProviewRepository {

    /**
     * Opens the proctoring session for the token; the result arrives on the main thread.
     */
    fun initialize(proviewToken: String, candidateId: String, externalId: String, assessmentTitle: String): Single<ProViewHelper>

    /**
     * Stores a proctor event for upload.
     */
    fun recordEvent(event: EnrollmentRequest)

    /**
     * Events still to upload, oldest first: all but the uploaded ones and those that failed for
     * good.
     */
    fun getPendingEvents(): List<EnrollmentRequest>?

    fun updateEvent(event: EnrollmentRequest)

    /**
     * Uploads one event on the calling thread.
     */
    fun uploadEvent(event: EnrollmentRequest): ApiResponse<Unit>

    /**
     * Puts an event back at the end of the upload queue.
     */
    fun requeueEvent(event: EnrollmentRequest)

    /**
     * Recorded videos not uploaded yet, failed ones included.
     */
    fun getSessionVideos(): List<SessionVideoEntity>?

    /**
     * Stores a recorded video for upload.
     */
    fun saveVideo(video: SessionVideoEntity)

    /**
     * A session's videos not uploaded yet, again on every change.
     */
    fun getVideos(sessionId: String): Flowable<List<SessionVideoEntity>>

    /**
     * All of a session's videos, uploaded ones included, again on every change.
     */
    fun getAllVideos(sessionId: String): Flowable<List<SessionVideoEntity>>

    /**
     * Writes the changed video back; getVideos and getAllVideos then emit again for its session.
     */
    fun updateVideo(video: SessionVideoEntity)

    /**
     * Removes the video's row, so it drops out of getSessionVideos and out of both session
     * streams.
     */
    fun deleteVideo(video: SessionVideoEntity)

    /**
     * Uploads one video file on the calling thread.
     */
    fun uploadVideo(video: SessionVideoEntity): ApiResponse<Unit>

    /**
     * Submits the room (360 degree) recording of a session; fails with the server's message.
     */
    fun submitEnvironmentVideo(request: EnvVideoRequest): Single<Unit>
}
