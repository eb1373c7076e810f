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

    /**
     * The current section's type id, one of the SectionTypeData.SECTION_ID_* values.
     */
    int getSectionType();

    /**
     * Whether the current section's questions are fetched one at a time.
     */
    boolean isDynamicSection();

    boolean isTimedSection();

    boolean isContinuousTimer();

    boolean isProctored();

    boolean isSequenceHidden();

    boolean isQuestionListEnabled();

    boolean isQuestionListOnSubmit();

    boolean isVolumeCheckEnabled();

    boolean isRetakeAllowed();

    void next();
}
