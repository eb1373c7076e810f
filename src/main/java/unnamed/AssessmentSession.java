package unnamed;

import com.seltevex.candidate.datasouce.remote.models.appsession.AppState;
import com.seltevex.candidate.datasouce.remote.models.appsession.SessionInfo;
import com.seltevex.candidate.datasouce.remote.models.core.asc.AssessmentSectionCandidate;
import com.seltevex.candidate.datasouce.remote.models.core.assessmentsection.AssessmentSection;
import com.seltevex.candidate.datasouce.remote.models.core.external.ExternalInvitation;
import com.seltevex.candidate.datasouce.remote.models.core.section.Section;
import com.seltevex.candidate.datasouce.remote.models.forms.PreFillFormData;
import com.seltevex.candidate.engageapp.CandidateApplication;

import java.io.Closeable;

public final class AssessmentSession implements Closeable {
    public AssessmentSectionCandidate firstCandidate;
    public AssessmentSectionCandidate currentCandidate;
    public String sessionId;
    public AnswerRepository2 asubR;

    public final void updateSession(@org.jetbrains.annotations.NotNull
    SessionInfo sessionInfo, @org.jetbrains.annotations.NotNull
    AssessmentSectionCandidate asc, @org.jetbrains.annotations.Nullable
    ExternalInvitation externalInvitation) {
        String newSessionId = sessionInfo.sessionId;
        // Checked before any field changes, so a missing id leaves the session untouched.
        if (newSessionId == null) {
            throw new NullPointerException();
        }
        sessionId = newSessionId;
        this.currentCandidate = asc;
        this.invitation = externalInvitation;
        // refresh reads currentCandidate, so it must run after that field is replaced.
        refresh();
    }

    /**
     * Returns -1 when assessmentSection, its section or the sequence is null. currentCandidate
     * itself must be non-null.
     */
    public final int getSectionSequence() {
        AssessmentSection assessmentSection = currentCandidate.assessmentSection;
        if (assessmentSection != null) {
            Section section = assessmentSection.section;
            if (section != null) {
                Integer sequence = section.sequence;
                if (sequence != null) {
                    return sequence;
                }
            }
        }
        return -1;
    }

    /**
     * Returns false when assessmentSection or section is null. currentCandidate must be non-null.
     */
    public final boolean isSectionMandatory() {
        AssessmentSection assessmentSection = currentCandidate.assessmentSection;
        if (assessmentSection != null) {
            Section section = assessmentSection.section;
            if (section != null) {
                return section.mandatory;
            }
        }
        return false;
    }

    @org.jetbrains.annotations.NotNull
    public final ExternalInvitation getInvitationOrDefault() {
        ExternalInvitation current = this.invitation;
        return current == null ? new ExternalInvitation(null, null, null, null, null, null, null, null, 255) : current;
    }

    public ExternalInvitation invitation;
    public PreFillFormData preFillData;
    public AppState appState;

    /**
     * Identifies the analytics user by currentCandidate.id as text, so currentCandidate must
     * already be set.
     */
    public final void refresh() {
        CandidateApplication.accessors.getAnalytics().identify(new AnalyticsUser(null, String.valueOf(currentCandidate.id), null, null, 13));
    }

    public final DisposableBag lock;
    public SessionRepository asR;

    @Override
    public void close() {
    }

    /**
     * currentCandidate is assigned before refresh runs at the end. The data component must be a
     * DataComponent, or the cast fails.
     */
    public AssessmentSession(final AssessmentSectionCandidate firstCandidate,
            final AssessmentSectionCandidate asc,
            final String c,
            final PreFillFormData preFillData,
            final AppState appState,
            final ExternalInvitation invitation) {
        this.firstCandidate = firstCandidate;
        this.currentCandidate = asc;
        this.sessionId = c;
        this.preFillData = preFillData;
        this.appState = appState;
        this.invitation = invitation;
        lock = new DisposableBag();
        DataComponent dataComponent = (DataComponent) CandidateApplication.accessors.getDataComponent();
        asR = dataComponent.provideSessionDataSource();
        asubR = dataComponent.provideCandidateRepository();
        refresh();
        LazyUtil.lazyOf(DatabaseProvider.instance);
    }
}
