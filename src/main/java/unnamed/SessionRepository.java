/*
 * Declares the remote session operations: starting and fetching assessment sections, reading and
 * saving app state, loading questions, session answers and external invitations, and fetching the
 * next section. NextSectionData bundles the four parts of a next-section result as public final
 * fields. Its equals, hashCode and toString are built from those four fields, so two instances
 * with equal parts compare equal and hash alike.
 */
package unnamed;

import com.seltevex.candidate.datasouce.remote.models.appsession.AppState;
import com.seltevex.candidate.datasouce.remote.models.appsession.SessionInfo;
import com.seltevex.candidate.datasouce.remote.models.appsession.answer.Answer;
import com.seltevex.candidate.datasouce.remote.models.appsession.question.Question;
import com.seltevex.candidate.datasouce.remote.models.core.asc.AssessmentSectionCandidate;
import com.seltevex.candidate.datasouce.remote.models.core.external.ExternalInvitation;

import java.util.List;

import io.reactivex.Single;

/**
 * Every call returns a Single that wraps an ApiResponse.
 */
public interface SessionRepository {
    Single<ApiResponse<AssessmentSectionCandidate>> startSection(int assessmentId, String authKey, String appVersion);

    Single<ApiResponse<AssessmentSectionCandidate>> fetchSection(String authKey);

    Single<ApiResponse<AssessmentSectionCandidate>> fetchSectionCandidate(String authKey, int sectionCandidateId);

    Single<ApiResponse<AssessmentSectionCandidate>> fetchAssessmentSection(String authKey, int sectionId, int assessmentCandidateId);

    Single<ApiResponse<AppState>> fetchAppState(String authKey);

    Single<ApiResponse<AppState>> saveAppState(String authKey, AppState appState);

    Single<ApiResponse<List<Question>>> fetchQuestions(String authKey);

    /**
     * The result pairs the question list with the answer list in one QuestionAnswerPair;
     * uploadFilesPending is passed through to the implementation.
     */
    Single<ApiResponse<QuestionAnswerPair<List<Question>, List<Answer>>>> fetchSessionAnswers(String authKey, boolean uploadFilesPending);

    Single<ApiResponse<List<ExternalInvitation>>> fetchExternalInvitations(String getQueryParamsList, int verificationCode);

    Single<ApiResponse<NextSectionData>> fetchNextSection(String authKey);

    /**
     * Immutable value holder; any field may be null, and equality compares all four fields.
     */
    final class NextSectionData {

        public final SessionInfo sessionInfo;
        public final AssessmentSectionCandidate section;
        public final AppState appState;
        public final ExternalInvitation externalInvitation;

        /**
         * Stores all four arguments exactly as given, with no null checks.
         */
        public NextSectionData(SessionInfo sessionInfo, AssessmentSectionCandidate section, AppState appState, ExternalInvitation externalInvitation) {
            this.sessionInfo = sessionInfo;
            this.section = section;
            this.appState = appState;
            this.externalInvitation = externalInvitation;
        }

        /**
         * Passes mask 15, which sets bits 1, 2 and 4, so sessionInfo, section and appState become
         * null; externalInvitation is null regardless.
         */
        public NextSectionData() {
            this(null, null, null, null, 15);
        }

        // Defaults constructor: the external invitation is always left null
        public NextSectionData (SessionInfo sessionInfo, AssessmentSectionCandidate section, AppState appState, ExternalInvitation externalInvitation, int i){
            // Each set mask bit replaces its argument with null: bit 1 sessionInfo, bit 2 section,
            // bit 4 appState. Example: mask 5 (1 + 4) nulls sessionInfo and appState but keeps the
            // given section.
            sessionInfo = (i & 1) != 0 ? (SessionInfo) null : sessionInfo;
            section = (i & 2) != 0 ? (AssessmentSectionCandidate) null : section;
            appState = (i & 4) != 0 ? (AppState) null : appState;
            externalInvitation = (ExternalInvitation) null;
            this.sessionInfo = sessionInfo;
            this.section = section;
            this.appState = appState;
            this.externalInvitation = externalInvitation;
        }

        /**
         * True for the same reference; otherwise the other object must be a NextSectionData whose
         * four fields all match under Intrinsics.areEqual. Any other type, or null, gives false.
         */
        public boolean equals(Object o) {
            boolean one = true;
            if (this != o) {
                if (o instanceof NextSectionData) {
                    NextSectionData nextSectionData = (NextSectionData) o;
                    if (Intrinsics.areEqual(this.sessionInfo, nextSectionData.sessionInfo) && Intrinsics.areEqual(this.section, nextSectionData.section) && Intrinsics.areEqual(this.appState, nextSectionData.appState) && Intrinsics.areEqual(this.externalInvitation, nextSectionData.externalInvitation)) {
                        one = true;
                    } else {
                        one = false;
                    }
                    if (one) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        /**
         * Combines the four field hashes with multiplier 31, counting a null field as 0.
         */
        public int hashCode() {
            int zero = 0;
            SessionInfo sessionInfo = this.sessionInfo;
            int a, b, c;
            AssessmentSectionCandidate asc;
            AppState state;
            ExternalInvitation ei;
            if (sessionInfo != null) {
                a = sessionInfo.hashCode();
            } else {
                a = 0;
            }
            asc = this.section;
            if (asc != null) {
                b = asc.hashCode();
            } else {
                b = 0;
            }
            state = this.appState;
            if (state != null) {
                c = state.hashCode();
            } else {
                c = 0;
            }
            ei = this.externalInvitation;
            if (ei != null) {
                zero = ei.hashCode();
            }
            // Example: with only externalInvitation set and its hash 7, the result is
            // ((0*31+0)*31+0)*31+7 = 7; all four null gives 0.
            return ((a * 31 + b) * 31 + c) * 31 + zero;
        }

        public String toString() {
            StringBuilder stringbuilder = new StringBuilder();
            stringbuilder.append("NextSectionData(sessionInfo=");
            // The section field is labelled "asc=" in the output.
            stringbuilder.append(this.sessionInfo).append(", asc=").append(this.section).append(", appState=").append(this.appState).append(", externalInvitation=").append(this.externalInvitation).append(")");
            return stringbuilder.toString();
        }

    }

}
