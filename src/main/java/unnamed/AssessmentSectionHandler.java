package unnamed;

import com.seltevex.candidate.datasouce.remote.models.core.asc.AssessmentSectionCandidate;
import com.seltevex.candidate.datasouce.remote.models.core.assessmentsection.AssessmentSection;
import com.seltevex.candidate.datasouce.remote.models.core.section.Section;
import com.seltevex.candidate.utils.exception.SeltevexException;

/**
 * Handles the response to a section load. On success, external sections need an external
 * invitation and are allowed only when marked mobile, while other sections fetch questions and
 * answers. On failure, the error is passed on without any request.
 */
public final class AssessmentSectionHandler<T> implements ActionConsumer {
    public final AssessmentLoadCallback callback;
    public final AssessmentSectionCandidate candidate;

    public AssessmentSectionHandler(AssessmentLoadCallback assessmentLoadCallback, AssessmentSectionCandidate assessmentSectionCandidate) {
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
                    Intrinsics.i("$this$isMobileSupported");
                    throw null;
                } else if (assessmentSectionCandidate.sectionIsMobile) {
                    AssessmentRepository repository = this.callback.parent.this$1.this$0;
                    String str = this.callback.request.id;
                    // A null request id or candidate id ends in a thrown exception, so no
                    // invitation is requested.
                    if (str != null) {
                        Integer num = assessmentSectionCandidate.id;
                        if (num != null) {
                            Intrinsics.b(repository.getExternalInvitation(str, num).subscribe(new ExternalInvitationSuccess(this, apiResponse), new ErrorConsumer(0, this)),
                                    "getExternalInvitation(\n \u2026                       })");
                            return;
                        }
                        Intrinsics.h();
                        throw null;
                    }
                    Intrinsics.h();
                    throw null;
                } else {
                    Emitter emitter = this.callback.parent.val$b;
                    SeltevexException.VerificationException verificationException = new SeltevexException.VerificationException("This assessment is not available for mobile platform", SeltevexException.VerificationException.Reason.NOT_SUPPORTED);
                    // When the emitter refuses the error, it is handed to ViewUtils.onError
                    // instead.
                    if (!((EmitterHolder.Collector) emitter).tryOnError(verificationException)) {
                        ViewUtils.onError(verificationException);
                        return;
                    }
                    return;
                }
            } else {
                AssessmentRepository repository2 = this.callback.parent.this$1.this$0;
                String str2 = this.callback.request.id;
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
                        Intrinsics.h();
                        throw null;
                    }
                    repository2.getQuestionsAndAnswers(str2, bool).subscribe(new SectionResultConsumer2(this, apiResponse), new ErrorConsumer(1, this));
                    return;
                }
                Intrinsics.h();
                throw null;
            }
        } else {
            Emitter emitter = this.callback.parent.val$b;
            // Emits an unsuccessful response that keeps the original error, so the caller still
            // gets the current request and candidate.
            ApiResponse apiResponse2 = new ApiResponse(false, new SectionState.NextSectionData(this.callback.request, this.candidate, null, null, 12), null, apiResponse.error, 4);
            ((EmitterHolder.Collector) emitter).onNext(apiResponse2);
        }
    }
}
