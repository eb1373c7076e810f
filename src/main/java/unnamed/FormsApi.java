package unnamed;

import com.seltevex.candidate.datasouce.remote.models.forms.response.FormSubmissionResponse;
import com.seltevex.candidate.datasouce.remote.models.forms.response.RegisterResponse;

public interface FormsApi {

    /**
     * Submission takes no auth token, unlike getForms and registerCandidate.
     */
    ApiSingle<ApiResponse<FormSubmissionResponse>> submitFormSubmission(WebFormSubmit webFormSubmit, int formId);

    /**
     * Returns a single FormModel in the response.
     */
    ApiSingle<ApiResponse<FormModel>> getForms(String authToken);

    ApiSingle<ApiResponse<RegisterResponse>> registerCandidate(WebFormSubmit webFormSubmit, int formId, String authToken);
}
