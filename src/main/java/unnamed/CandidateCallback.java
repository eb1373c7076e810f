/*
 * Handles the reply to the token login request and picks the next step from the returned
 * candidate. A complete candidate leads to loadSessionInfo with the login token. A candidate with
 * a non-blank code leads to loadCandidate with a SessionInfo built from that code and id. Anything
 * else fails the Single with a not-valid-invite VerificationException. Network errors become an
 * ApiResponse value with success false rather than an error, so subscribers must check that flag
 * as well as handle onError.
 */
package unnamed;

import com.seltevex.candidate.datasouce.remote.models.appsession.SessionInfo;
import com.seltevex.candidate.datasouce.remote.models.core.asc.AssessmentSectionCandidate;
import com.seltevex.candidate.datasouce.remote.models.network.NetworkError;
import com.seltevex.candidate.utils.exception.SeltevexException;

import io.reactivex.SingleEmitter;
import io.reactivex.plugins.RxJavaPlugins;
import timber.log.Timber;

public final class CandidateCallback implements ResultCallback<AssessmentSectionCandidate> {

    /**
     * Despite its name this holds the BearerAuthSubscriber; the repository itself is reached as
     * repository.repository, and the token as repository.token.
     */
    public final BearerAuthSubscriber repository;
    public final SingleEmitter<ApiResponse<SectionState>> mainEmitter;

    public CandidateCallback(BearerAuthSubscriber bearerAuthSubscriber, SingleEmitter<ApiResponse<SectionState>> mainEmitter) {
        this.repository = bearerAuthSubscriber;
        this.mainEmitter = mainEmitter;
    }

    @Override
    public void onSuccess(AssessmentSectionCandidate assessmentSectionCandidate) {
        Boolean bool = assessmentSectionCandidate.complete;
        // A null complete flag counts as not complete here, whereas loadCandidate's callback
        // throws on it.
        if (bool != null && bool) {
            repository.repository.loadSessionInfo(assessmentSectionCandidate, repository.token, mainEmitter);
        } else if (StringExtensionsKt.isNotBlank(assessmentSectionCandidate.code)) {
            SessionInfo sessionInfo = new SessionInfo(assessmentSectionCandidate.code,
                    String.valueOf(assessmentSectionCandidate.id),null,
                    null,false,false,false,124);
            repository.repository.loadCandidate(assessmentSectionCandidate, sessionInfo, mainEmitter);
        } else {
            SeltevexException.VerificationException verificationException =
                    new SeltevexException.VerificationException("This invitation is not valid. Please contact support.",
                            SeltevexException.VerificationException.Reason.NOT_VALID_INVITE);
            if (!mainEmitter.tryOnError(verificationException)) {
                RxJavaPlugins.onError(verificationException);
            }
        }
    }

    @Override
    public void onNetworkError(NetworkError networkError) {
        mainEmitter.onSuccess(new ApiResponse<SectionState>(false, new SectionState(null, null,
                null, null), networkError));
    }

    @Override
    public void onFailure(Throwable th) {
        Timber.e(th);
        if (!mainEmitter.tryOnError(th)) {
            RxJavaPlugins.onError(th);
        }
    }
}
