package unnamed;

import com.seltevex.candidate.datasouce.remote.models.core.candidate.Candidate;
import com.seltevex.candidate.engageapp.data.model.auth.OtpCreateBody;
import com.seltevex.candidate.engageapp.data.model.auth.OtpCreateResponse;
import com.seltevex.candidate.engageapp.data.model.auth.OtpVerifyBody;
import com.seltevex.candidate.engageapp.data.model.auth.OtpVerifyResponse;
import com.seltevex.candidate.engageapp.data.model.auth.RelianceRegisterBody;
import com.seltevex.candidate.engageapp.data.model.auth.RelianceRegisterResponse;

import java.util.List;

/**
 * Each call returns an ApiSingle wrapping an ApiResponse, except the callback variant, which
 * reports an ApiResult.
 */
public interface CandidateAuthService {
    ApiSingle<ApiResponse<OtpCreateResponse>> createOtp(OtpCreateBody body);

    ApiSingle<ApiResponse<OtpVerifyResponse>> verifyOtp(OtpVerifyBody body);

    /**
     * Delivers the result to the callback instead of returning it.
     */
    void verifyOtpWithCallback(OtpTarget target, ResultCallback<ApiResult<OtpVerifyResponse>> callback);

    ApiSingle<ApiResponse<OtpVerifyResponse>> verifyOtpByTarget(OtpTarget target);

    ApiSingle<ApiResponse<List<Candidate>>> getCandidates(String phone);

    ApiSingle<ApiResponse<RelianceRegisterResponse>> registerReliance(RelianceRegisterBody data);
}
