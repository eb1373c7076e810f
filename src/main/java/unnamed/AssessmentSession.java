/*
 * Drives one candidate's walk through an assessment as a state machine whose states are pushed to
 * a BehaviorSubject. The UI calls next(), which reads the latest state's type and either emits the
 * following screen state directly or starts a request. loadSection fetches questions and answers,
 * fetching an external section's invitation first, and moveToNextSection completes the section and
 * fetches the next one. A CompositeDisposable doubles as a busy flag, so next() does nothing while
 * a request runs, and each callback clears it before emitting. Failures emit
 * TransitionFailureState and record failedStep, so the next call to next() retries that step.
 */
package unnamed;

import com.seltevex.candidate.datasouce.remote.models.appsession.AppState;
import com.seltevex.candidate.datasouce.remote.models.appsession.SessionInfo;
import com.seltevex.candidate.datasouce.remote.models.core.asc.AssessmentSectionCandidate;
import com.seltevex.candidate.datasouce.remote.models.core.assessmentsection.AssessmentSection;
import com.seltevex.candidate.datasouce.remote.models.core.external.ExternalInvitation;
import com.seltevex.candidate.datasouce.remote.models.core.section.Section;
import com.seltevex.candidate.datasouce.remote.models.forms.PreFillFormData;
import com.seltevex.candidate.datasouce.remote.models.sectiontypes.SectionTypeData;
import com.seltevex.candidate.engageapp.CandidateApplication;

import com.seltevex.candidate.datasouce.remote.models.appsession.answer.Answer;
import com.seltevex.candidate.datasouce.remote.models.appsession.question.Question;
import com.seltevex.candidate.datasouce.remote.models.core.assessment.Assessment;
import com.seltevex.candidate.engageapp.core.session.states.BaseState;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

public final class AssessmentSession implements CandidateSession {
    /**
     * Candidate record the session was created with; updateSession replaces only currentCandidate,
     * so this keeps the starting one.
     */
    public AssessmentSectionCandidate firstCandidate;
    /**
     * The section the session is on. Every section query and both request methods dereference it,
     * so it must not be null.
     */
    public AssessmentSectionCandidate currentCandidate;
    /**
     * Token sent with every repository request; getCandidateToken returns it too.
     */
    public String sessionId;
    public AnswerRepository2 asubR;

    public final void updateSession(@org.jetbrains.annotations.NotNull
    SessionInfo sessionInfo, @org.jetbrains.annotations.NotNull
    AssessmentSectionCandidate asc, @org.jetbrains.annotations.Nullable
    ExternalInvitation externalInvitation) {
        // A null token throws before any field changes, so a bad SessionInfo leaves the session as
        // it was.
        String newSessionId = sessionInfo.token;
        if (newSessionId == null) {
            throw new NullPointerException();
        }
        sessionId = newSessionId;
        this.currentCandidate = asc;
        this.invitation = externalInvitation;
        // Re-identifies the analytics user, since currentCandidate may now be a different record.
        refresh();
    }

    /**
     * Returns -1 when the assessment section, its section or its sequence is missing;
     * getCurrentIndex exposes this same value.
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
     * False when the assessment section or its section is absent.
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
        // Returns a new default ExternalInvitation instead of null, so the external interview
        // state always gets an object. The default is not stored in the field.
        ExternalInvitation current = this.invitation;
        return current == null ? new ExternalInvitation(null, null, null, null, null, null, null, null, 255) : current;
    }

    public ExternalInvitation invitation;
    public PreFillFormData preFillData;
    public AppState appState;

    public final void refresh() {
        // Sends the current candidate's id, as a string, to the analytics identify call. It runs
        // from the constructor and after every section change, so it needs currentCandidate set.
        CandidateApplication.Accessors.getSeltevexAnalyticsInstance().identify(new AnalyticsUser(null, String.valueOf(currentCandidate.id), null, null));
    }

    /**
     * Holds the subscription of the request in flight. Its size is the busy flag read by isLocked,
     * and each request callback clears it.
     */
    public final CompositeDisposable lock;
    public SessionRepository asR;

    @Override
    public void close() {
        // Disposing cancels a running request, and later lock.add calls dispose what they are
        // given at once. Completing the subject ends every subscriber's stream, and later emits
        // are ignored.
        lock.dispose();
        stateStream.onComplete();
    }

    /**
     * Every state the session enters; a new subscriber first gets the current one.
     */
    public final BehaviorSubject<BaseState> stateStream = BehaviorSubject.create();
    /**
     * Set by whoever starts the practice assessment.
     */
    public boolean practice;
    /**
     * False once the server said the current section is the last one.
     */
    public boolean hasNext = true;
    /**
     * What next() repeats after a TransitionFailureState: loading the section's questions or
     * fetching the next section.
     */
    public SessionStateType failedStep;

    @Override
    public Observable<BaseState> getStateStream() {
        return stateStream;
    }

    @Override
    public AppState getAppState() {
        return appState;
    }

    @Override
    public int getCurrentIndex() {
        return getSectionSequence();
    }

    @Override
    public boolean hasNextSection() {
        return hasNext;
    }

    @Override
    public boolean canProceed() {
        // The session can move on only when no request is in flight and it has not reached
        // SESSION_CLOSED; before any state is emitted it counts as active.
        return !isLocked() && isActive();
    }

    @Override
    public AssessmentSectionCandidate getAssessmentSection() {
        return currentCandidate;
    }

    @Override
    public ExternalInvitation getInvitation() {
        return invitation;
    }

    @Override
    public boolean isPaused() {
        return false;
    }

    @Override
    public boolean isFinished() {
        // With no state yet (null) the session is not finished.
        SessionStateType type = currentType();
        return type == SessionStateType.ASSESSMENT_COMPLETED || type == SessionStateType.SESSION_CLOSED;
    }

    @Override
    public boolean isSubmitted() {
        // A null complete flag counts as not submitted.
        return Boolean.TRUE.equals(currentCandidate.complete);
    }

    @Override
    public boolean isActive() {
        return currentType() != SessionStateType.SESSION_CLOSED;
    }

    /**
     * Locked while a request of the session is in flight.
     */
    @Override
    public boolean isLocked() {
        return lock.size() > 0;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public String getCandidateToken() {
        // Same token as getSessionId.
        return sessionId;
    }

    @Override
    public boolean isPracticeTestCompleted() {
        return practice && isFinished();
    }

    /**
     * Dynamic sections fetch their questions one at a time (the section's questionsFlag).
     */
    @Override
    public boolean isDynamicSection() {
        AssessmentSection assessmentSection = currentCandidate.assessmentSection;
        Section section = assessmentSection == null ? null : assessmentSection.section;
        return section != null && Boolean.TRUE.equals(section.questionsFlag);
    }

    /**
     * A timed section has a duration for its questions.
     */
    @Override
    public boolean isTimedSection() {
        AssessmentSection assessmentSection = currentCandidate.assessmentSection;
        // Example: a duration of null or 0 means untimed, while 30 means timed.
        return assessmentSection != null && assessmentSection.duration != null && assessmentSection.duration > 0;
    }

    /**
     * A continuous timer runs for the section's total time across all its questions.
     */
    @Override
    public boolean isContinuousTimer() {
        AssessmentSection assessmentSection = currentCandidate.assessmentSection;
        return assessmentSection != null && assessmentSection.totalTime != null && assessmentSection.totalTime > 0;
    }

    @Override
    public boolean isProctored() {
        return ViewUtils.isProctored(currentCandidate);
    }

    /**
     * A dynamic section does not know how many questions it has, so the sequence is hidden.
     */
    @Override
    public boolean isSequenceHidden() {
        return isDynamicSection();
    }

    @Override
    public boolean isQuestionListEnabled() {
        AssessmentSection assessmentSection = currentCandidate.assessmentSection;
        return assessmentSection != null && Boolean.TRUE.equals(assessmentSection.viewQuestionList);
    }

    /**
     * The candidate selects questions from the list when submitting.
     */
    @Override
    public boolean isQuestionListOnSubmit() {
        AssessmentSection assessmentSection = currentCandidate.assessmentSection;
        return assessmentSection != null && Boolean.TRUE.equals(assessmentSection.selectQuestion);
    }

    /**
     * The recorded answers' volume is checked when the section has TBI quality checks on.
     */
    @Override
    public boolean isVolumeCheckEnabled() {
        return currentCandidate.tbiQcEnabled;
    }

    /**
     * Tap-to-stop sections let the candidate retake a recorded answer.
     */
    @Override
    public boolean isRetakeAllowed() {
        AssessmentSection assessmentSection = currentCandidate.assessmentSection;
        return assessmentSection != null && Boolean.TRUE.equals(assessmentSection.tapToStop);
    }

    /**
     * Null until the first state is emitted; next() treats that the same as VERIFIED.
     */
    public final SessionStateType currentType() {
        BaseState state = stateStream.getValue();
        return state == null ? null : state.stateType;
    }

    /**
     * Moves to the state after the current one. A section walks pre-form (first section of an
     * assessment with a form the candidate has not filled), guidelines, intro, the section
     * itself and its conclusion; then the next section is fetched, or the assessment completes.
     */
    @Override
    public void next() {
        // Ignoring next() while a request runs keeps a double tap from starting a second request
        // or skipping a state.
        if (isLocked()) {
            return;
        }
        SessionStateType type = currentType();
        if (type == null) {
            enterSection(true);
            return;
        }
        switch (type) {
            case VERIFIED:
                enterSection(true);
                return;
            case TRANSITION_COMPLETED:
                enterSection(false);
                return;
            case PRE_FORM:
                emit(new BaseState.PreInterviewState(currentCandidate));
                return;
            case PRE_INTERVIEW:
                AssessmentSection assessmentSection = currentCandidate.assessmentSection;
                // Blank instructions, such as only spaces, skip the intro screen and load the
                // section at once.
                if (assessmentSection != null && !isBlank(assessmentSection.instructions)) {
                    emit(new BaseState.AssessmentSectionIntroState(currentCandidate));
                } else {
                    loadSection();
                }
                return;
            case ASSESSMENT_SECTION_INTRO:
                loadSection();
                return;
            case AUTOMATED_INTERVIEW:
            case OBJECTIVE_INTERVIEW:
            case ESSAY_INTERVIEW:
            case EXTERNAL_INTERVIEW:
                AssessmentSection section = currentCandidate.assessmentSection;
                // Without post-instructions the conclusion screen is skipped and the session moves
                // straight on.
                if (section != null && !isBlank(section.postInstructions)) {
                    emit(new BaseState.AssessmentSectionConclusionState(currentCandidate));
                } else {
                    moveToNextSection();
                }
                return;
            case ASSESSMENT_SECTION_CONCLUSION:
                moveToNextSection();
                return;
            case UNSUPPORTED_INTERVIEW:
                // An unsupported section ends the assessment. The second argument is true here and
                // false when the server has no next section.
                emit(new BaseState.AssessmentCompletedState(sessionId, true));
                return;
            case TRANSITION_FAILURE:
                // failedStep is ASSESSMENT_SECTION_INTRO after a loadSection failure and
                // ASSESSMENT_SECTION_CONCLUSION after a moveToNextSection failure. Any other
                // value, null included, retries moveToNextSection.
                if (failedStep == SessionStateType.ASSESSMENT_SECTION_INTRO) {
                    loadSection();
                } else {
                    moveToNextSection();
                }
                return;
            case ASSESSMENT_COMPLETED:
                // From completed, one more next() closes the session; after that isActive is false
                // and canProceed stays false.
                emit(BaseState.SessionClosedState.INSTANCE);
                return;
            // Any type not listed above leaves the state unchanged.
            default:
        }
    }

    public final void emit(BaseState state) {
        stateStream.onNext(state);
    }

    public final void enterSection(boolean first) {
        AssessmentSection assessmentSection = currentCandidate.assessmentSection;
        Assessment assessment = assessmentSection == null ? null : assessmentSection.assessment;
        // The pre-form is shown only for the first section, and only when the assessment has a
        // non-blank formUrl and the candidate's registered flag is not TRUE (null counts as
        // unregistered). Otherwise the pre-interview screen comes next.
        if (first && assessment != null && !isBlank(assessment.formUrl) && !Boolean.TRUE.equals(currentCandidate.registered)) {
            emit(new BaseState.PreFormState(currentCandidate, preFillData));
        } else {
            emit(new BaseState.PreInterviewState(currentCandidate));
        }
    }

    /**
     * The section's type id: 5 automated (video/audio), 6 objective, 4 essay, 21 external.
     */
    @Override
    public final int getSectionType() {
        AssessmentSection assessmentSection = currentCandidate.assessmentSection;
        if (assessmentSection != null) {
            Section section = assessmentSection.section;
            if (section != null && section.sectionTypeId != null) {
                return section.sectionTypeId;
            }
        }
        return -1;
    }

    /**
     * Loads the section's questions (a dynamic section's next one alone) with the candidate's
     * answers, then shows the section.
     */
    public final void loadSection() {
        // Captured as a final local so the request callback can switch on it.
        final int type = getSectionType();
        if (!SectionTypeData.INSTANCE.isSupportedSection(currentCandidate)) {
            emit(BaseState.UnsupportedSectionState.INSTANCE);
            return;
        }
        // Shown while the request runs. For an external section that first fetches its invitation,
        // this state is emitted twice, because loadSection runs again.
        emit(new BaseState.InTransitionState(""));
        // An external section runs on the partner's page its invitation opens: the invitation is
        // fetched first, and a section not offered on mobile is not supported here.
        if (type == SectionTypeData.SECTION_ID_EXTERNAL && invitation == null) {
            if (!currentCandidate.sectionIsMobile) {
                emit(BaseState.UnsupportedSectionState.INSTANCE);
                return;
            }
            lock.add(asR.fetchExternalInvitations(sessionId, currentCandidate.id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        lock.clear();
                        if (!response.success || response.data == null || response.data.isEmpty()) {
                            failedStep = SessionStateType.ASSESSMENT_SECTION_INTRO;
                            emit(new BaseState.TransitionFailureState(response.error == null ? "" : response.error.getMessage()));
                            return;
                        }
                        // Only the first invitation is used. Once it is stored, the second
                        // loadSection skips this branch and fetches the answers.
                        invitation = response.data.get(0);
                        loadSection();
                    }, error -> {
                        lock.clear();
                        failedStep = SessionStateType.ASSESSMENT_SECTION_INTRO;
                        emit(new BaseState.TransitionFailureState(ViewUtils.errorFor(error, CandidateApplication.Accessors.getAppContext()).getLocalizedMessage()));
                    }));
            return;
        }
        lock.add(asR.fetchSessionAnswers(sessionId, isDynamicSection())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Clearing first unlocks the session before the new state is emitted, so a
                    // subscriber reacting to that state can call next().
                    lock.clear();
                    if (!response.success || response.data == null) {
                        failedStep = SessionStateType.ASSESSMENT_SECTION_INTRO;
                        emit(new BaseState.TransitionFailureState(response.error == null ? "" : response.error.getMessage()));
                        return;
                    }
                    // A null list from the server becomes empty, so every interview state gets
                    // non-null lists.
                    List<Question> questions = response.data.first == null ? new ArrayList<>() : response.data.first;
                    List<Answer> answers = response.data.second == null ? new ArrayList<>() : response.data.second;
                    switch (type) {
                        case SectionTypeData.SECTION_ID_ASYNCHRONOUS:
                            emit(new BaseState.BaseAnswerSectionState.AutomatedInterviewState(questions, answers));
                            return;
                        case SectionTypeData.SECTION_ID_OBJECTIVE:
                            emit(new BaseState.BaseAnswerSectionState.ObjectiveInterviewState(questions, answers));
                            return;
                        case SectionTypeData.SECTION_ID_ESSAY:
                            emit(new BaseState.BaseAnswerSectionState.EssayInterviewState(questions, answers));
                            return;
                        // Any other supported type, external included, gets an
                        // ExternalInterviewState with the stored invitation or a default one.
                        default:
                            emit(new BaseState.BaseAnswerSectionState.ExternalInterviewState(questions, answers, getInvitationOrDefault()));
                    }
                }, error -> {
                    lock.clear();
                    failedStep = SessionStateType.ASSESSMENT_SECTION_INTRO;
                    emit(new BaseState.TransitionFailureState(ViewUtils.errorFor(error, CandidateApplication.Accessors.getAppContext()).getLocalizedMessage()));
                }));
    }

    /**
     * Marks the section just finished complete on the server (fetchSectionCandidate), then asks it
     * for the session's next section. The assessment completes when there is none; otherwise the
     * session moves to it.
     */
    public final void moveToNextSection() {
        emit(new BaseState.InTransitionState(""));
        // The next section is requested only when the completion call succeeded and hasNext is
        // still true. Otherwise an ApiResponse carrying the completion's success and error and an
        // empty NextSectionData is passed on instead.
        lock.add(asR.fetchSectionCandidate(sessionId, currentCandidate.id)
                .flatMap(completed -> !completed.success || !hasNext
                        ? Single.just(new ApiResponse<>(completed.success, new SessionRepository.NextSectionData(), completed.error))
                        : asR.fetchNextSection(sessionId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    lock.clear();
                    SessionRepository.NextSectionData data = response.data;
                    // A failed completion or a failed next-section request lands here and is
                    // retried from the conclusion step.
                    if (!response.success || data == null) {
                        failedStep = SessionStateType.ASSESSMENT_SECTION_CONCLUSION;
                        emit(new BaseState.TransitionFailureState(response.error == null ? "" : response.error.getMessage()));
                        return;
                    }
                    // With no session info or no section there is nothing after this one, which
                    // ends the assessment with false as the second argument.
                    if (data.sessionInfo == null || data.section == null) {
                        emit(new BaseState.AssessmentCompletedState(sessionId, false));
                        return;
                    }
                    // isLast on the new section decides whether the following moveToNextSection
                    // asks the server again.
                    hasNext = !data.sessionInfo.isLast;
                    // A missing appState keeps the previous one.
                    if (data.appState != null) {
                        appState = data.appState;
                    }
                    // updateSession swaps in the new section before the states are emitted, so
                    // TransitionCompletedState and the pre-interview state both see the new
                    // candidate record.
                    updateSession(data.sessionInfo, data.section, data.externalInvitation);
                    emit(new BaseState.TransitionCompletedState(""));
                    enterSection(false);
                }, error -> {
                    lock.clear();
                    failedStep = SessionStateType.ASSESSMENT_SECTION_CONCLUSION;
                    emit(new BaseState.TransitionFailureState(ViewUtils.errorFor(error, CandidateApplication.Accessors.getAppContext()).getLocalizedMessage()));
                }));
    }

    /**
     * Null, empty and whitespace-only text all count as blank.
     */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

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
        lock = new CompositeDisposable();
        // The cast requires the application's data component to be a DataComponent; both
        // repositories come from it.
        DataComponent dataComponent = (DataComponent) CandidateApplication.Accessors.getDataComponent();
        asR = dataComponent.provideSessionDataSource();
        asubR = dataComponent.provideCandidateRepository();
        // Runs last because it reads currentCandidate.id, so asc must not be null.
        refresh();
    }
}
