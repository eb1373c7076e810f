package unnamed;

import com.seltevex.candidate.datasouce.remote.models.core.asc.AssessmentSectionCandidate;
import com.seltevex.candidate.datasouce.remote.network.api.executor.GenericReqExecutor;

/**
 * Runs when the login single is subscribed. CandidateCallback reads repository and token back from
 * this object.
 */
public final class BearerAuthSubscriber<T> implements OnSubscribeAction<T> {
    public final CandidateRemoteRepository repository;
    public final String token;

    public BearerAuthSubscriber(CandidateRemoteRepository repository,
                                String str) {
        this.repository = repository;
        token = str;
    }

    @Override
    public final void subscribe(ch4<ApiResponse<SectionState>> emitter) {
        y35 call = repository.apiService.getAssessmentSectionCandidate("Bearer " + this.token);
        try {
            new GenericReqExecutor<AssessmentSectionCandidate>(call).enqueue(new CandidateCallback(this, emitter));
        } catch (Exception e) {
            AppLog.log.e(e);
            if (!emitter.b(e)) {
                Utils.onError(e);
            }
        }

    }
}
