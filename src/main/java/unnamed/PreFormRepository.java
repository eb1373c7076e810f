/*
 * Each call wraps a blocking GenericReqExecutor.execute inside Single.fromCallable, so the request
 * runs on subscription on the subscriber's scheduler. Each result pair of data and error becomes
 * an ApiResponse whose success flag is whether data came back.
 */
package unnamed;

import com.seltevex.candidate.datasouce.remote.models.forms.UploadFile;
import com.seltevex.candidate.datasouce.remote.models.forms.request.File;
import com.seltevex.candidate.datasouce.remote.models.forms.request.FormSubmissionBody;
import com.seltevex.candidate.datasouce.remote.models.forms.request.RegisterBody;
import com.seltevex.candidate.datasouce.remote.models.forms.response.FormSubmissionResponse;
import com.seltevex.candidate.datasouce.remote.models.forms.response.RegisterResponse;
import com.seltevex.candidate.datasouce.remote.models.forms.response.UploadFileResponse;
import com.seltevex.candidate.datasouce.remote.models.network.NetworkError;
import com.seltevex.candidate.datasouce.remote.network.api.executor.GenericReqExecutor;

import java.util.ArrayList;

import io.reactivex.Single;
import kotlin.Pair;

/**
 * Backend calls of the web forms. A submission first uploads each attached file, then posts the
 * answers with the uploaded files under the form id; the first failing call ends it with that
 * call's error.
 */
public final class PreFormRepository {
    public final CandidateApi api;

    public PreFormRepository(CandidateApi api) {
        this.api = api;
    }

    public Single<ApiResponse<FormSubmissionResponse>> submitForm(WebFormSubmit webFormSubmit, int formId) {
        return Single.fromCallable(() -> {
            // The one header is built once and used for every upload and for the submission.
            String authorization = "Bearer " + webFormSubmit.authKey;
            // files stays null when uploadFiles is null, so the body carries null; an empty
            // uploadFiles gives an empty list.
            ArrayList<File> files = null;
            if (webFormSubmit.uploadFiles != null) {
                files = new ArrayList<>();
                for (UploadFile uploadFile : webFormSubmit.uploadFiles) {
                    Pair<UploadFileResponse, NetworkError> uploaded = new GenericReqExecutor<>(api.uploadFile(authorization, uploadFile)).execute();
                    // A null first element means the upload failed, and the callable returns at
                    // once with that call's error. For example, with three files where the second
                    // fails, one upload has run, the third is never tried and the form is never
                    // posted.
                    if (uploaded.getFirst() == null) {
                        return new ApiResponse<FormSubmissionResponse>(false, null, uploaded.getSecond());
                    }
                    // Pairs the id the server returned with the local file name.
                    files.add(new File(uploaded.getFirst().id, uploadFile.fileName));
                }
            }
            Pair<FormSubmissionResponse, NetworkError> result = new GenericReqExecutor<>(
                    api.submitForm(authorization, new FormSubmissionBody(formId, webFormSubmit.formData, files))).execute();
            // Success means data came back; the error from the pair is passed on as is.
            return new ApiResponse<>(result.getFirst() != null, result.getFirst(), result.getSecond());
        });
    }

    /**
     * Registers the candidate for an assessment section; the reply carries the access code.
     */
    public Single<ApiResponse<RegisterResponse>> register(RegisterBody registerBody) {
        return Single.fromCallable(() -> {
            Pair<RegisterResponse, NetworkError> result = new GenericReqExecutor<>(api.register(registerBody)).execute();
            return new ApiResponse<>(result.getFirst() != null, result.getFirst(), result.getSecond());
        });
    }
}
