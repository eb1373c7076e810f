/*
 * Turns a submission's API response into a screen state for PreFormViewModel2. A successful
 * response posts the submitted state carrying the response data, and an unsuccessful one posts a
 * failure state. That failure state has the same flags SubmitErrorConsumer posts for a thrown
 * error, so both failure paths look alike.
 */
package unnamed;

import com.seltevex.candidate.datasouce.remote.models.forms.response.FormSubmissionResponse;
import com.seltevex.candidate.reliance.R;
import com.seltevex.android.sdk.proview.utils.viewmodelstates.Message;

import io.reactivex.functions.Consumer;

/**
 * A stored submission moves the screen on; a backend error shows as a failed submission.
 */
public final class SubmitSuccessConsumer<T> implements Consumer<ApiResponse<FormSubmissionResponse>> {
    public final PreFormViewModel2 viewModel;

    public SubmitSuccessConsumer(PreFormViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(ApiResponse<FormSubmissionResponse> response) {
        if (response.success) {
            viewModel.postState(new PreFormViewState(false, false, true, false, false, new Message(null, R.string.form_submitted), response.data));
        } else {
            // The backend error's message is used when there is one; otherwise the text is null
            // and the resource id 0.
            viewModel.postState(new PreFormViewState(false, false, false, false, true,
                    new Message(response.error != null ? response.error.getMessage() : null, 0), null));
        }
    }
}
