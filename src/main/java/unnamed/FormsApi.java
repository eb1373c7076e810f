/*
 * Reactive contract for form calls. Each method returns an RxJava Single, which emits one
 * ApiResponse or an error. Submission and registration take a WebFormSubmit together with a form
 * id.
 */
package unnamed;

import com.seltevex.candidate.datasouce.remote.models.forms.response.FormSubmissionResponse;
import com.seltevex.candidate.datasouce.remote.models.forms.response.RegisterResponse;

import io.reactivex.Single;

public interface FormsApi {

    Single<ApiResponse<FormSubmissionResponse>> submitFormSubmission(WebFormSubmit webFormSubmit, int formId);

    Single<ApiResponse<FormModel>> getForms(String authToken);

    Single<ApiResponse<RegisterResponse>> registerCandidate(WebFormSubmit webFormSubmit, int formId, String authToken);
}
