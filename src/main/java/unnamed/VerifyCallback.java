/*
 * Turns the reply to a verification-code request into the outcome of a Single of SessionInfo. A
 * non-blank token gives a successful response carrying the session. A blank token fails the Single
 * with a VerificationException whose reason is NEW_SIGN_IN_FLOW. A network error is emitted as a
 * value with success false and an empty SessionInfo. Other failures are logged and passed to the
 * emitter, or to RxJavaPlugins if the emitter no longer accepts errors.
 */
package unnamed;

import com.seltevex.candidate.datasouce.remote.models.appsession.SessionInfo;
import com.seltevex.candidate.datasouce.remote.models.network.NetworkError;
import com.seltevex.candidate.utils.exception.SeltevexException;

import io.reactivex.SingleEmitter;
import io.reactivex.plugins.RxJavaPlugins;
import timber.log.Timber;

public final class VerifyCallback implements ResultCallback<SessionInfo> {

    public final SingleEmitter<ApiResponse<SessionInfo>> emitter;

    public VerifyCallback(SingleEmitter<ApiResponse<SessionInfo>> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onSuccess(SessionInfo sessionInfo) {
        SessionInfo sessionInfo1 = sessionInfo;
        if (StringExtensionsKt.isNotBlank(sessionInfo1.token)) {
            emitter.onSuccess(new ApiResponse<SessionInfo>(true, sessionInfo1, null));
        } else {
            SeltevexException.VerificationException verificationException =
                    new SeltevexException.VerificationException("new SignIn flow will be added",
                            SeltevexException.VerificationException.Reason.NEW_SIGN_IN_FLOW);
            if (!emitter.tryOnError(verificationException)) {
                RxJavaPlugins.onError(verificationException);
            }
        }
    }

    @Override
    public void onNetworkError(NetworkError networkError) {
        emitter.onSuccess(new ApiResponse<SessionInfo>(false, new SessionInfo(null, null, null,
                null, false, false, false,127), networkError));
    }

    @Override
    public void onFailure(Throwable th) {
        Timber.e(th);
        if (!emitter.tryOnError(th)) {
            RxJavaPlugins.onError(th);
        }
    }
}
