package unnamed;

import kotlin.Unit;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The proctoring API, relative to SeltevexEndpoints.proviewUrl.
 */
public interface ProviewApiService {

    /**
     * Opens the proctoring session the token stands for, for one candidate of one assessment.
     * The token goes as a bearer token.
     */
    @FormUrlEncoded
    @POST("sessions/initialize")
    Call<ProViewHelper> initialize(@Header("Authorization") String authorization,
                                   @Field("candidate_id") String candidateId,
                                   @Field("external_id") String externalId,
                                   @Field("assessment_title") String assessmentTitle);

    /**
     * Uploads one proctor event of a session; the body carries its session id, event type,
     * description and level.
     */
    @POST("events")
    Call<Unit> uploadEvent(@Body EnrollmentRequest event);

    /**
     * Uploads one recorded proctor video of a session, with its place in the session's sequence.
     */
    @Multipart
    @POST("videos")
    Call<Unit> uploadVideo(@Part("session_id") RequestBody sessionId,
                           @Part("sequence") RequestBody sequence,
                           @Part MultipartBody.Part file);

    /**
     * Submits the room (360 degree) recording of a session.
     */
    @Multipart
    @POST("environment-video")
    Call<Unit> uploadEnvironmentVideo(@Part("session_id") RequestBody sessionId,
                                      @Part MultipartBody.Part file);

    /**
     * Compares a selfie with the face enrolled for the session.
     */
    @Multipart
    @POST("faces/verify")
    Call<FaceVerificationSuccess> verifyFace(@Part("session_id") RequestBody sessionId,
                                             @Part MultipartBody.Part file);

    /**
     * Enrolls the candidate's face for the session from one selfie.
     */
    @Multipart
    @POST("faces/enroll")
    Call<Unit> enrollFace(@Part("session_id") RequestBody sessionId,
                          @Part MultipartBody.Part file);
}
