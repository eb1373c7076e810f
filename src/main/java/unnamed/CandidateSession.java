package unnamed;

import com.seltevex.candidate.datasouce.remote.models.appsession.AppState;
import com.seltevex.candidate.datasouce.remote.models.core.asc.AssessmentSectionCandidate;
import com.seltevex.candidate.datasouce.remote.models.core.external.ExternalInvitation;
import com.seltevex.candidate.engageapp.core.session.states.BaseState;

import java.io.Closeable;

/**
 * A session exposes state and progress queries and moves forward with next(). As a Closeable, its
 * close() may throw IOException.
 */
public interface CandidateSession extends Closeable {

    EventStream<BaseState> getStateStream();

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

    void next();
}
