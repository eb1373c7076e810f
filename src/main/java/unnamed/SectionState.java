package unnamed;

import com.seltevex.candidate.datasouce.remote.models.appsession.AppState;
import com.seltevex.candidate.datasouce.remote.models.appsession.SessionInfo;
import com.seltevex.candidate.datasouce.remote.models.core.asc.AssessmentSectionCandidate;

/**
 * Where a verified candidate stands: the session, the section candidate loaded for it (with its
 * questions and answers), the completed section candidate it followed, if any, and the saved app
 * state. Any part may be null when loading stopped before it.
 */
public final class SectionState {
    public final SessionInfo sessionInfo;
    public final AssessmentSectionCandidate sectionCandidate;
    public final AssessmentSectionCandidate previousSectionCandidate;
    public final AppState appState;

    /**
     * The parts are stored as given, without checks; readers must test each one for null.
     */
    public SectionState(SessionInfo sessionInfo, AssessmentSectionCandidate sectionCandidate, AssessmentSectionCandidate previousSectionCandidate, AppState appState) {
        this.sessionInfo = sessionInfo;
        this.sectionCandidate = sectionCandidate;
        this.previousSectionCandidate = previousSectionCandidate;
        this.appState = appState;
    }
}
