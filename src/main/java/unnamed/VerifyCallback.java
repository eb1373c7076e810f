package unnamed;

import com.seltevex.candidate.datasouce.remote.models.appsession.SessionInfo;
import com.seltevex.candidate.datasouce.remote.models.network.NetworkError;
import com.seltevex.candidate.utils.exception.SeltevexException;

/**
 * Result handler for verification. Success requires a non-blank token in the returned SessionInfo.
 */
public final class VerifyCallback implements ResultCallback<SessionInfo> {

    public final ch4<ApiResponse<SessionInfo>> emitter;

    public VerifyCallback(ch4<ApiResponse<SessionInfo>> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onSuccess(SessionInfo sessionInfo) {
        SessionInfo sessionInfo1 = sessionInfo;
        // A blank token becomes a NEW_SIGN_IN_FLOW error instead of a value, so subscribers never
        // see a success without a token.
        if (StringExtensionsKt.isNotBlank(sessionInfo1.token)) {
            emitter.a(new ApiResponse<SessionInfo>(true, sessionInfo1, null, null, 12));
        } else {
            SeltevexException.VerificationException verificationException =
                    new SeltevexException.VerificationException("new SignIn flow will be added",
                            SeltevexException.VerificationException.Reason.NEW_SIGN_IN_FLOW);
            if (!emitter.b(verificationException)) {
                Utils.onError(verificationException);
            }
        }
    }

    @Override
    public void onNetworkError(NetworkError networkError) {
        // A network error still yields a value, with success false and a SessionInfo whose leading
        // fields are null.
        emitter.a(new ApiResponse<SessionInfo>(false, new SessionInfo(null, null, null,
                null, false, false, false,127), null, networkError, 4));
    }

    @Override
    public void onFailure(Throwable th) {
        AppLog.log.e(th);
        if (!emitter.b(th)) {
            Utils.onError(th);
        }
    }
}
