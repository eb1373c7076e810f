package unnamed;

import com.seltevex.candidate.datasouce.remote.models.appsession.SessionInfo;
import com.seltevex.candidate.datasouce.remote.models.core.asc.AssessmentSectionCandidate;
import com.seltevex.candidate.datasouce.remote.models.network.NetworkError;
import com.seltevex.candidate.utils.exception.SeltevexException;

/**
 * Handles the first section-candidate reply during login. It either moves on to the next session,
 * starts from the invitation code, or rejects the invite.
 */
public final class CandidateCallback implements ResultCallback<AssessmentSectionCandidate> {

    public final BearerAuthSubscriber repository;
    public final ch4<ApiResponse<SectionState>> mainEmitter;

    public CandidateCallback(BearerAuthSubscriber bearerAuthSubscriber, ch4<ApiResponse<SectionState>> mainEmitter) {
        this.repository = bearerAuthSubscriber;
        this.mainEmitter = mainEmitter;
    }

    @Override
    public void onSuccess(AssessmentSectionCandidate assessmentSectionCandidate) {
        Boolean bool = assessmentSectionCandidate.complete;
        // A null complete flag counts as not complete here, unlike loadCandidate, where it throws.
        if (bool != null && bool) {
            repository.repository.loadSessionInfo(assessmentSectionCandidate, repository.token, mainEmitter);
        } else if (StringExtensionsKt.isNotBlank(assessmentSectionCandidate.code)) {
            SessionInfo sessionInfo = new SessionInfo(assessmentSectionCandidate.code,
                    String.valueOf(assessmentSectionCandidate.id),null,
                    null,false,false,false,124);
            repository.repository.loadCandidate(assessmentSectionCandidate, sessionInfo, mainEmitter);
        } else {
            // A candidate that is neither complete nor has a code is rejected with
            // NOT_VALID_INVITE.
            SeltevexException.VerificationException verificationException =
                    new SeltevexException.VerificationException("This invitation is not valid. Please contact support.",
                            SeltevexException.VerificationException.Reason.NOT_VALID_INVITE);
            if (!mainEmitter.b(verificationException)) {
                Utils.onError(verificationException);
            }
        }
    }

    @Override
    public void onNetworkError(NetworkError networkError) {
        mainEmitter.a(new ApiResponse<SectionState>(false, new SectionState(null, null,
                null, null, null, 31), null, networkError,4));
    }

    @Override
    public void onFailure(Throwable th) {
        AppLog.log.e(th);
        if (!mainEmitter.b(th)) {
            Utils.onError(th);
        }
    }
}
