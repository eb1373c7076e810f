/*
 * Declares the candidate app's HTTP endpoints for Retrofit, which generates the implementation.
 * Each method returns a Call, and no request is sent until that Call is executed or enqueued. Most
 * methods send a token in the Authorization header; register and joinLiveSession take none. Paths
 * have no leading slash, so they resolve against the base URL of the Retrofit instance. The same
 * path can appear with different verbs, as attend/app-state does with GET and POST.
 */
package unnamed;

import com.seltevex.candidate.datasouce.remote.models.appsession.AppState;
import com.seltevex.candidate.datasouce.remote.models.appsession.SessionInfo;
import com.seltevex.candidate.datasouce.remote.models.appsession.answer.Answer;
import com.seltevex.candidate.datasouce.remote.models.appsession.answer.PutBulkAnswer;
import com.seltevex.candidate.datasouce.remote.models.appsession.files.AnswerFile;
import com.seltevex.candidate.datasouce.remote.models.appsession.question.Question;
import com.seltevex.candidate.datasouce.remote.models.core.asc.AssessmentSectionCandidate;
import com.seltevex.candidate.datasouce.remote.models.core.external.ExternalInvitation;
import com.seltevex.candidate.datasouce.remote.models.forms.UploadFile;
import com.seltevex.candidate.datasouce.remote.models.forms.request.FormSubmissionBody;
import com.seltevex.candidate.datasouce.remote.models.forms.request.RegisterBody;
import com.seltevex.candidate.datasouce.remote.models.forms.response.FormSubmissionResponse;
import com.seltevex.candidate.datasouce.remote.models.forms.response.RegisterResponse;
import com.seltevex.candidate.datasouce.remote.models.forms.response.UploadFileResponse;
import com.seltevex.candidate.datasouce.remote.models.live.attendee.LiveAttendeeJoin;
import com.seltevex.candidate.datasouce.remote.models.live.attendee.LiveAttendeePost;
import com.seltevex.candidate.datasouce.remote.models.live.livesession.LiveSession;
import com.seltevex.candidate.datasouce.remote.models.verify.VerifyPost;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CandidateApi {

    /**
     * The payload becomes the request body through whichever converter the Retrofit instance was
     * built with.
     */
    @POST("mobile/answer")
    Call<Answer> postAnswer(@Header("Authorization") String authorization, @Body AnswerPayload answerPayload);

    @GET("mobile/form")
    Call<ArrayList<FormModel>> getForms(@Header("Authorization") String authorization);

    /**
     * The int becomes a query parameter, so 42 sends
     * attend/external-invitation?assessment_section_candidate=42.
     */
    @GET("attend/external-invitation")
    Call<List<ExternalInvitation>> getExternalInvitations(@Header("Authorization") String authorization, @Query("assessment_section_candidate") int assessmentSectionCandidate);

    /**
     * {aid} is filled from the aid argument, so aid 7 sends a PUT to mobile/answer/7 with the
     * model as the body.
     */
    @PUT("mobile/answer/{aid}")
    Call<AnswerModel> updateAnswer(@Header("Authorization") String authorization, @Path("aid") int aid, @Body AnswerModel answerModel);

    @GET("mobile/live-session")
    Call<LiveSession> getLiveSession(@Header("Authorization") String authorization);

    @GET("mobile/answer-file")
    Call<List<AnswerFile>> getAnswerFiles(@Header("Authorization") String authorization, @Query("answer_id") int answerId);

    @POST("attend/feedback")
    Call<FeedbackResponse> postFeedback(@Header("Authorization") String authorization, @Body FeedbackSubmitBody feedbackSubmitBody);

    @GET("mobile/next")
    Call<SessionInfo> getNextSession(@Header("Authorization") String authorization);

    @GET("attend/app-state")
    Call<AppState> getAppState(@Header("Authorization") String authorization);

    /**
     * Multipart request: each MultipartBody.Part argument is added as one part of the body, in
     * argument order. The Unit result means callers get no parsed body back.
     */
    @Multipart
    @POST("mobile/answer/{aid}/file")
    Call<Unit> uploadAnswerAttachment(
            @Header("Authorization") String authorization,
            @Path("aid") Integer aid,
            @Part MultipartBody.Part firstPart,
            @Part MultipartBody.Part secondPart
    );

    @GET("attend/question")
    Call<List<Question>> getQuestions(@Header("Authorization") String authorization);

    /**
     * The expand query is fixed in the relative URL, so every call asks for assessmentSection,
     * assessment, candidate, position and organization together.
     */
    @GET("attend/assessment-section-candidate?expand=assessmentSection,assessment,candidate,position,organization")
    Call<AssessmentSectionCandidate> getAssessmentSectionCandidate(@Header("Authorization") String authorization);

    @DELETE("mobile/answer-file/{answerFileId}")
    Call<Unit> deleteAnswerFile(@Header("Authorization") String authorization, @Path("answerFileId") int answerFileId);

    /**
     * One of the two endpoints here with no Authorization header; the body alone is sent.
     */
    @POST("mobile/register")
    Call<RegisterResponse> register(@Body RegisterBody registerBody);

    /**
     * Identifies the record by the {asc} path segment and sends an AssessmentSectionBody. The PUT
     * further down uses the bare path with a full AssessmentSectionCandidate body instead.
     */
    @PUT("attend/assessment-section-candidate/{asc}")
    Call<AssessmentSectionCandidate> updateAssessmentSectionCandidate(@Header("Authorization") String authorization, @Path("asc") int asc, @Body AssessmentSectionBody assessmentSectionBody);

    @GET("attend/answer")
    Call<List<Answer>> getAnswers(@Header("Authorization") String authorization);

    /**
     * Mixes a raw file part with two named parts. The ints answer_id and sequence are converted by
     * the configured converter into parts with those names.
     */
    @Multipart
    @POST("mobile/answer-file")
    Call<List<AnswerFile>> uploadAnswerFile(
            @Header("Authorization") String authorization,
            @Part MultipartBody.Part part,
            @Part("answer_id") int answerId,
            @Part("sequence") int sequence
    );

    @PUT("attend/assessment-section-candidate")
    Call<AssessmentSectionCandidate> putAssessmentSectionCandidate(@Header("Authorization") String authorization, @Body AssessmentSectionCandidate assessmentSectionCandidate);

    /**
     * The body comes before the header here. Retrofit binds parameters by their annotations, so
     * this order does not change the request.
     */
    @POST("candidate-app/assessment/verify")
    Call<SessionInfo> verifyAssessment(@Body VerifyPost verifyPost, @Header("Authorization") String authorization);

    @POST("mobile/file-upload")
    Call<UploadFileResponse> uploadFile(@Header("Authorization") String authorization, @Body UploadFile uploadFile);

    @POST("mobile/form-submission")
    Call<FormSubmissionResponse> submitForm(@Header("Authorization") String authorization, @Body FormSubmissionBody formSubmissionBody);

    @POST("attend/app-state")
    Call<AppState> postAppState(@Header("Authorization") String authorization, @Body AppState appState);

    /**
     * Sent without an Authorization header.
     */
    @POST("mobile/live/join")
    Call<LiveAttendeeJoin> joinLiveSession(@Body LiveAttendeePost liveAttendeePost);

    @GET("attend/question/next")
    Call<List<Question>> getNextQuestion(@Header("Authorization") String authorization);

    /**
     * Posts all answers at once and gets an AppState back rather than the saved answers.
     */
    @POST("attend/bulk-answer")
    Call<AppState> submitBulkAnswers(@Header("Authorization") String authorization, @Body PutBulkAnswer putBulkAnswer);
}
