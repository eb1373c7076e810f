package unnamed;

import com.seltevex.candidate.datasouce.remote.models.appsession.SessionInfo;
import com.seltevex.candidate.datasouce.remote.models.core.asc.AssessmentSectionCandidate;
import com.seltevex.candidate.datasouce.remote.models.forms.request.RegisterBody;

/**
 * Remote candidate calls, each wrapped in an ApiSingle of ApiResponse.
 */
public interface CandidateRemoteSource {

  ApiSingle<ApiResponse<SectionState>> register(RegisterBody body);

  /**
   * login takes its body as a plain String, not a model.
   */
  ApiSingle<ApiResponse<SectionState>> login(String body);

  ApiSingle<ApiResponse<SectionState>> submitSection(AssessmentSectionCandidate body,
                                                    SessionInfo sessionInfo);

  ApiSingle<ApiResponse<SessionInfo>> getSessionInfo(String token);
}
