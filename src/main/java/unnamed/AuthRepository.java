package unnamed;

import com.seltevex.candidate.datasouce.remote.models.core.candidate.Candidate;
import com.seltevex.candidate.datasouce.remote.models.network.NetworkError;
import com.seltevex.candidate.engageapp.RelianceApplication;
import com.seltevex.candidate.engageapp.data.model.auth.OtpCreateBody;
import com.seltevex.candidate.engageapp.data.model.auth.OtpCreateResponse;
import com.seltevex.candidate.engageapp.data.model.auth.OtpVerifyBody;
import com.seltevex.candidate.engageapp.data.model.auth.OtpVerifyResponse;
import com.seltevex.candidate.engageapp.data.model.auth.RelianceRegisterBody;
import com.seltevex.candidate.engageapp.data.model.auth.RelianceRegisterResponse;

import java.net.URLEncoder;
import java.util.List;

import io.reactivex.Single;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Sign-in and registration over the engage API. The addresses are relative to the API's base URL;
 * the Domain header names the host the app currently talks to.
 */
public final class AuthRepository implements CandidateAuthService {
    public final EngageApi api;

    public AuthRepository(EngageApi api) {
        this.api = api;
    }

    @Override
    public Single<ApiResponse<OtpCreateResponse>> createOtp(OtpCreateBody body) {
        // The last argument is the path relative to the base URL; the host is read when createOtp
        // is called, not when the Single is subscribed.
        return Single.create(new CallResponseSource<>(api.createOtp(HostInterceptor.getHost(), body, "otp/create")));
    }

    @Override
    public Single<ApiResponse<OtpVerifyResponse>> verifyOtp(OtpVerifyBody body) {
        return Single.create(new CallResponseSource<>(api.verifyOtp(HostInterceptor.getHost(), body, "oauth2/token")));
    }

    /**
     * Runs on the calling thread, so the callback has been called when this returns. Any reply
     * reaches onSuccess as an ApiResult with its status code; onFailure gets what kept the call
     * from completing.
     */
    @Override
    public void verifyOtpWithCallback(OtpTarget target, ResultCallback<ApiResult<OtpVerifyResponse>> callback) {
        Response<OtpVerifyResponse> response;
        try {
            // execute blocks for the whole request, so call this off the main thread.
            response = api.verifyOtpWithBody(HostInterceptor.getHost(), target, "oauth2/token").execute();
        } catch (Exception e) {
            // Only a failure to get a usable reply lands here; HTTP error statuses come back as
            // responses.
            callback.onFailure(e);
            return;
        }
        NetworkError error = null;
        // Retrofit sets errorBody only for unsuccessful replies, and body() is then null.
        ResponseBody errorBody = response.errorBody();
        if (errorBody != null) {
            try {
                // string() reads the body to its end and closes it, so it can be read only once.
                error = GsonHolder.getGson().fromJson(errorBody.string(), NetworkError.class);
            } catch (Exception e) {
                // A body that is not an error document leaves error null; the status code remains.
                Logger.INSTANCE.e(e);
            }
        }
        callback.onSuccess(new ApiResult<>(response.isSuccessful(), response.body(), error, response.code()));
    }

    @Override
    public Single<ApiResponse<OtpVerifyResponse>> verifyOtpByTarget(OtpTarget target) {
        return Single.create(new CallResponseSource<>(api.verifyOtpWithBody(HostInterceptor.getHost(), target, "oauth2/token")));
    }

    /**
     * The signed-in candidate's records matching phone, read with the stored access token.
     */
    @Override
    public Single<ApiResponse<List<Candidate>>> getCandidates(String phone) {
        String endpoint = "candidate";
        // A blank phone sends no query.
        if (StringExtensionsKt.isNotBlank(phone)) {
            try {
                // Trimmed and URL-encoded into s; e.g. " +1 555 " becomes candidate?s=%2B1+555.
                endpoint = "candidate?s=" + URLEncoder.encode(phone.trim(), "UTF-8");
            } catch (java.io.UnsupportedEncodingException e) {
                // Every Java platform supports UTF-8, so this is not expected to be reached.
                throw new IllegalStateException(e);
            }
        }
        // Read when getCandidates is called; a null token gives the header "Bearer null".
        String token = "Bearer " + RelianceApplication.AppAccessor.getAuthToken();
        return Single.create(new CallResponseSource<>(api.getCandidates(token, endpoint)));
    }

    @Override
    public Single<ApiResponse<RelianceRegisterResponse>> registerReliance(RelianceRegisterBody data) {
        // The Domain header is read when registerReliance is called, like the other calls here.
        return Single.create(new CallResponseSource<>(api.register(HostInterceptor.getHost(), data, "candidate/register")));
    }
}
