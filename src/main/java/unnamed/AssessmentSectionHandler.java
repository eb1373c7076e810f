package unnamed;

import com.seltevex.candidate.datasouce.remote.models.core.asc.AssessmentSectionCandidate;
import com.seltevex.candidate.datasouce.remote.models.core.assessmentsection.AssessmentSection;
import com.seltevex.candidate.datasouce.remote.models.core.section.Section;
import com.seltevex.candidate.utils.exception.SeltevexException;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Handles the response to a section load (its app state), the step SectionLoader hands it. On
 * success, external sections are allowed only when marked mobile, while other sections fetch
 * questions and answers. On failure, the error is passed on without any request.
 */
public final class AssessmentSectionHandler<T> implements Consumer {
    public final SectionLoader callback;
    public final AssessmentSectionCandidate candidate;

    public AssessmentSectionHandler(SectionLoader assessmentLoadCallback, AssessmentSectionCandidate assessmentSectionCandidate) {
        this.callback = assessmentLoadCallback;
        this.candidate = assessmentSectionCandidate;
    }

    @Override
    public void accept(Object obj) {
        ApiResponse apiResponse = (ApiResponse) obj;
        if (apiResponse.success) {
            // An external section is refused on mobile unless sectionIsMobile is set.
            if (ViewUtils.isExternalAssessment(this.candidate)) {
                AssessmentSectionCandidate assessmentSectionCandidate = this.candidate;
                if (assessmentSectionCandidate == null) {
                    Intrinsics.throwParameterIsNullException("$this$isMobileSupported");
                    throw null;
                } else if (assessmentSectionCandidate.sectionIsMobile) {
                    // The section state this chain emits has no place for an external invitation
                    // (the session asks for it), so a mobile external section loads as any other.
                    loadQuestions(apiResponse);
                    return;
                } else {
                    io.reactivex.SingleEmitter<ApiResponse<SectionState>> emitter = this.callback.emitter;
                    SeltevexException.VerificationException verificationException = new SeltevexException.VerificationException("This assessment is not available for mobile platform", SeltevexException.VerificationException.Reason.NOT_SUPPORTED);
                    // When the emitter refuses the error, it is handed to RxJavaPlugins.onError
                    // instead.
                    if (!emitter.tryOnError(verificationException)) {
                        RxJavaPlugins.onError(verificationException);
                        return;
                    }
                    return;
                }
            } else {
                loadQuestions(apiResponse);
            }
        } else {
            // Emits an unsuccessful response that keeps the original error, so the caller still
            // gets the current session and candidate.
            ApiResponse apiResponse2 = new ApiResponse(false, new SectionState(this.callback.sessionInfo, this.candidate, this.callback.candidate, null), apiResponse.error);
            this.callback.emitter.onSuccess(apiResponse2);
        }
    }

    /**
     * Fetches the section's questions (the next one alone when its questionsFlag is set) and the
     * candidate's answers; SectionResponseHandler emits the section state with them.
     */
    private void loadQuestions(ApiResponse apiResponse) {
        SessionRepository repository2 = this.callback.repository.sessionRepository;
        String str2 = this.callback.sessionInfo.token;
        if (str2 != null) {
            AssessmentSection assessmentSection = this.candidate.assessmentSection;
            Boolean bool = null;
            Section section = assessmentSection != null ? assessmentSection.section : null;
            if (section != null) {
                bool = section.questionsFlag;
            }
            // A missing assessment section, section or questionsFlag leaves this null and
            // throws before any fetch.
            if (bool == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            repository2.fetchSessionAnswers(str2, bool).subscribe(new SectionResponseHandler(this.callback, apiResponse), new AppStateErrorHandler(this.callback.emitter));
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
