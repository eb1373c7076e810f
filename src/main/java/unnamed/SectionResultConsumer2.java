/*
 * Consumes the questions-and-answers result for an assessment section and forwards a section-flow
 * response to the load callback's emitter. On success it stores both lists on the handler's
 * section candidate and emits a successful NextSectionData that also carries the AppState from the
 * response given at construction. On failure it emits a failed response with the incoming error.
 */
package unnamed;

import com.seltevex.candidate.datasouce.remote.models.appsession.AppState;
import com.seltevex.candidate.datasouce.remote.models.core.asc.AssessmentSectionCandidate;

import java.util.List;

public final class SectionResultConsumer2<T> implements ValueConsumer {
    public final AssessmentSectionHandler handler;
    public final ApiResponse response;

    public SectionResultConsumer2(AssessmentSectionHandler assessmentSectionHandler, ApiResponse apiResponse) {
        this.handler = assessmentSectionHandler;
        this.response = apiResponse;
    }

    @Override
    public void accept(Object obj) {
        ApiResponse apiResponse3 = (ApiResponse) obj;
        if (apiResponse3.success) {
            AssessmentSectionHandler assessmentSectionHandler = this.handler;
            AssessmentSectionCandidate asc = assessmentSectionHandler.asc;
            QuestionAnswerPair questionAnswerPair = (QuestionAnswerPair) apiResponse3.data;
            List questions = (List) questionAnswerPair.first;
            // Each null list throws through NullChecks; a null answers list throws after the
            // questions have already been stored.
            if (questions == null) {
                NullChecks.throwParameterIsNull("<set-?>");
                throw null;
            }
            asc.questions = questions;
            List answers = (List) questionAnswerPair.second;
            if (answers == null) {
                NullChecks.throwParameterIsNull("<set-?>");
                throw null;
            }
            asc.answers = answers;
            AssessmentLoadCallback assessmentLoadCallback = assessmentSectionHandler.loader;
            ResultEmitter emitter = assessmentLoadCallback.parent.emitter;
            // this.response supplies the AppState, while the accepted value supplies only the
            // lists.
            ApiResponse apiResponse2 = new ApiResponse<>(true, new SectionFlow.NextSectionData(assessmentLoadCallback.session, asc, (AppState) this.response.data, null, 8), null, null, 12);
            ((EmitterSource.SourceEmitter) emitter).emit(apiResponse2);
        } else {
            AssessmentSectionHandler assessmentSectionHandler2 = this.handler;
            AssessmentLoadCallback loader = assessmentSectionHandler2.loader;
            ResultEmitter emitter = loader.parent.emitter;
            // The failure response still carries the session and the current asc, with no
            // AppState, plus the error from the accepted response.
            ApiResponse apiResponse2 = new ApiResponse<>(false, new SectionFlow.NextSectionData(loader.session, assessmentSectionHandler2.asc, null, null, 12), null, apiResponse3.error, 4);
            ((EmitterSource.SourceEmitter) emitter).emit(apiResponse2);
        }
    }
}
