/*
 * Runs the token-based login request for a Single. It asks the API for the assessment section
 * candidate with "Bearer " plus the token as the authorization value, and hands the reply to a
 * CandidateCallback that emits into the same emitter. Exceptions thrown while starting the request
 * are logged and reported as the Single's error, or passed to RxJavaPlugins if the emitter no
 * longer takes errors.
 */
package unnamed;

import com.seltevex.candidate.datasouce.remote.models.core.asc.AssessmentSectionCandidate;
import com.seltevex.candidate.datasouce.remote.network.api.executor.GenericReqExecutor;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.plugins.RxJavaPlugins;
import retrofit2.Call;
import timber.log.Timber;

public final class BearerAuthSubscriber implements SingleOnSubscribe<ApiResponse<SectionState>> {
    public final CandidateRemoteRepository repository;
    public final String token;

    public BearerAuthSubscriber(CandidateRemoteRepository repository,
                                String str) {
        this.repository = repository;
        token = str;
    }

    @Override
    public final void subscribe(SingleEmitter<ApiResponse<SectionState>> emitter) {
        Call<AssessmentSectionCandidate> call = repository.apiService.getAssessmentSectionCandidate("Bearer " + this.token);
        try {
            new GenericReqExecutor<AssessmentSectionCandidate>(call).enqueue(new CandidateCallback(this, emitter));
        } catch (Exception e) {
            Timber.e(e);
            if (!emitter.tryOnError(e)) {
                RxJavaPlugins.onError(e);
            }
        }

    }
}
