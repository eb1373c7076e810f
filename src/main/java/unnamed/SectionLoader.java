package unnamed;

import com.seltevex.candidate.datasouce.remote.models.appsession.AppState;
import com.seltevex.candidate.datasouce.remote.models.appsession.SessionInfo;
import com.seltevex.candidate.datasouce.remote.models.core.asc.AssessmentSectionCandidate;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

/**
 * Takes the app state fetched for an incomplete section candidate to AssessmentSectionHandler,
 * which refuses an external section not enabled for mobile or loads the section's questions and
 * answers; SectionResponseHandler then emits the section state into emitter.
 */
public final class SectionLoader implements Consumer<ApiResponse<AppState>> {
    public final CandidateRemoteRepository repository;
    public final SessionInfo sessionInfo;
    /**
     * The completed section candidate this one followed, or null.
     */
    public final AssessmentSectionCandidate candidate;
    public final SingleEmitter<ApiResponse<SectionState>> emitter;
    /**
     * The incomplete section candidate whose app state was fetched.
     */
    public final AssessmentSectionCandidate sectionCandidate;

    public SectionLoader(CandidateRemoteRepository repository, SessionInfo sessionInfo, AssessmentSectionCandidate candidate,
                         SingleEmitter<ApiResponse<SectionState>> emitter, AssessmentSectionCandidate sectionCandidate) {
        this.repository = repository;
        this.sessionInfo = sessionInfo;
        this.candidate = candidate;
        this.emitter = emitter;
        this.sectionCandidate = sectionCandidate;
    }

    @Override
    public void accept(ApiResponse<AppState> appStateResponse) {
        // A new handler is made for each response and given this loader, which carries the
        // repository, session, previous candidate and emitter.
        new AssessmentSectionHandler<>(this, sectionCandidate).accept(appStateResponse);
    }
}
