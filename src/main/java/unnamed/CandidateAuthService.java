/*
 * Declares the authentication and lookup calls of the candidate client: creating and verifying an
 * OTP, listing candidates for a phone number, and a registration call. verifyOtp and
 * verifyOtpByTarget differ only in their input type.
 */
package unnamed;

import com.seltevex.candidate.datasouce.remote.models.core.candidate.Candidate;
import com.seltevex.candidate.engageapp.data.model.auth.OtpCreateBody;
import com.seltevex.candidate.engageapp.data.model.auth.OtpCreateResponse;
import com.seltevex.candidate.engageapp.data.model.auth.OtpVerifyBody;
import com.seltevex.candidate.engageapp.data.model.auth.OtpVerifyResponse;
import com.seltevex.candidate.engageapp.data.model.auth.RelianceRegisterBody;
import com.seltevex.candidate.engageapp.data.model.auth.RelianceRegisterResponse;

import java.util.List;

import io.reactivex.Single;

/**
 * Each call returns a Single wrapping an ApiResponse, except the callback variant, which
 * reports an ApiResult.
 */
public interface CandidateAuthService {
    Single<ApiResponse<OtpCreateResponse>> createOtp(OtpCreateBody body);

    Single<ApiResponse<OtpVerifyResponse>> verifyOtp(OtpVerifyBody body);

    /**
     * The only member that returns nothing; the result arrives through the callback.
     */
    void verifyOtpWithCallback(OtpTarget target, ResultCallback<ApiResult<OtpVerifyResponse>> callback);

    Single<ApiResponse<OtpVerifyResponse>> verifyOtpByTarget(OtpTarget target);

    /**
     * The lookup key is a plain phone string, and the response may hold several candidates.
     */
    Single<ApiResponse<List<Candidate>>> getCandidates(String phone);

    Single<ApiResponse<RelianceRegisterResponse>> registerReliance(RelianceRegisterBody data);
}
