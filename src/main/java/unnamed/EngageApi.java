/*
 * Retrofit service declaring the engage calls, where every method takes its endpoint through @Url,
 * so each request goes to the passed URL resolved against the client's base URL rather than to a
 * fixed path. POST calls send a Domain header with a request body, and GET calls send an
 * Authorization header and filter with query parameters. Each method returns an unexecuted Call
 * that the caller must execute or enqueue.
 */
package unnamed;

import com.seltevex.candidate.datasouce.remote.models.core.candidate.Candidate;
import com.seltevex.candidate.engageapp.data.model.auth.OtpCreateBody;
import com.seltevex.candidate.engageapp.data.model.auth.OtpCreateResponse;
import com.seltevex.candidate.engageapp.data.model.auth.OtpVerifyBody;
import com.seltevex.candidate.engageapp.data.model.auth.OtpVerifyResponse;
import com.seltevex.candidate.engageapp.data.model.auth.RelianceRegisterBody;
import com.seltevex.candidate.engageapp.data.model.auth.RelianceRegisterResponse;
import com.seltevex.candidate.engageapp.data.model.core.AssessmentCandidate;
import com.seltevex.candidate.engageapp.data.model.jobcategory.JobCategory;
import com.seltevex.candidate.engageapp.data.model.joblist.JobListing;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The interface which provides all the APIs that engage uses
 */

public interface EngageApi {

    @POST
    Call<OtpVerifyResponse> verifyOtp(@Header("Domain") String domainName,
                                                    @Body OtpVerifyBody otpVerifyBody,
                                                    @Url String endpoint);
    /**
     * Same request as verifyOtp, but the body is an OtpTarget, so a different payload type can be
     * posted.
     */
    @POST
    Call<OtpVerifyResponse> verifyOtpWithBody(@Header("Domain") String domainName,
                                       @Body OtpTarget otpVerifyBody,
                                       @Url String endpoint);

    @POST
    Call<OtpCreateResponse> createOtp(@Header("Domain") String domainName,
                                                    @Body OtpCreateBody otpCreateBody,
                                                    @Url String endpoint);

    /**
     * The phone number goes in the query parameter named s, and a null value drops that parameter
     * from the URL.
     */
    @GET
    Call<List<AssessmentCandidate>> getAssessmentCandidates(@Url String endpoint, @Header("Authorization") String token, @Query("s") String phoneNumber);

    /**
     * The id is a primitive long and cannot be null, so the id parameter is always sent.
     */
    @GET
    Call<List<AssessmentCandidate>> getAssessmentCandidatesById(@Url String endpoint, @Query("id") long id, @Header("Authorization") String token);

    /**
     * Here s carries an organization id as a string, unlike getJobListingsByOrganization, which
     * sends an int organization_id.
     */
    @GET
    Call<List<JobListing>> getJobListings(@Url String endpoint,
                          @Query("s") String organizationId,
                          @Query("menu_card_id") int sectionId, @Header("Authorization") String token);

    @GET
    Call<List<JobCategory>> getJobCategories(@Url String endpoint,
                             @Query("organization_id") int organizationId,
                             @Header("Authorization") String token);

    @GET
    Call<List<JobListing>> getJobListingsByOrganization(@Url String endpoint,
                          @Query("menu_card_id") int sectionId,
                          @Query("organization_id") int organizationId,
                          @Header("Authorization") String token);

    @POST
    Call<RelianceRegisterResponse> register(@Header("Domain") String domainName,
                                                    @Body RelianceRegisterBody body,
                                                    @Url String endpoint);

    /**
     * A null token omits the Authorization header, since Retrofit skips null header values.
     */
    @GET
    Call<List<Candidate>> getCandidates(@Header("Authorization") String token,
                                                                  @Url String endpoint);


}
