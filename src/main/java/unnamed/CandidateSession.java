package unnamed;

import com.seltevex.candidate.datasouce.remote.models.appsession.AppState;
import com.seltevex.candidate.datasouce.remote.models.core.asc.AssessmentSectionCandidate;
import com.seltevex.candidate.datasouce.remote.models.core.external.ExternalInvitation;
import com.seltevex.candidate.engageapp.core.session.states.BaseState;

import java.io.Closeable;

import io.reactivex.Observable;

/**
 * A session exposes state and progress queries and moves forward with next(). As a Closeable, its
 * close() may throw IOException.
 */
public interface CandidateSession extends Closeable {

    Observable<BaseState> getStateStream();

    AppState getAppState();

    int getCurrentIndex();

    boolean hasNextSection();

    boolean canProceed();

    AssessmentSectionCandidate getAssessmentSection();

    ExternalInvitation getInvitation();

    boolean isPaused();

    boolean isFinished();

    boolean isSubmitted();

    boolean isActive();

    boolean isLocked();

    String getSessionId();

    /**
     * The candidate's access token for this session, or null before one is issued.
     */
    String getCandidateToken();

    /**
     * Whether the session that finished was the practice assessment.
     */
    boolean isPracticeTestCompleted();

    void next();
}
