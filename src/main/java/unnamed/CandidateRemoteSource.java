/*
 * Declares the candidate's network operations. Registration and login yield a SectionState,
 * section submission pairs the section body with the current SessionInfo, and a token fetches
 * SessionInfo.
 */
package unnamed;

import com.seltevex.candidate.datasouce.remote.models.appsession.SessionInfo;
import com.seltevex.candidate.datasouce.remote.models.core.asc.AssessmentSectionCandidate;
import com.seltevex.candidate.datasouce.remote.models.forms.request.RegisterBody;

import io.reactivex.Single;

/**
 * Remote candidate calls, each wrapped in a Single of ApiResponse.
 */
public interface CandidateRemoteSource {

  Single<ApiResponse<SectionState>> register(RegisterBody body);

  /**
   * Unlike register, login takes its body as a plain String rather than a request model.
   */
  Single<ApiResponse<SectionState>> login(String body);

  Single<ApiResponse<SectionState>> submitSection(AssessmentSectionCandidate body,
                                                    SessionInfo sessionInfo);

  Single<ApiResponse<SessionInfo>> getSessionInfo(String token);
}
