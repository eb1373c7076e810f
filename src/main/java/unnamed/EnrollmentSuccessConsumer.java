/*
 * Turns the enrollment API's response into a PhotoRegistrationState, stores it on the view model
 * and posts it to the view model's live data. A null error means success; otherwise an error state
 * carries the API's message.
 */
package unnamed;

import com.seltevex.android.sdk.proview.R;
import com.seltevex.android.sdk.proview.data.models.network.ApiResponse;
import com.seltevex.android.sdk.proview.data.models.network.NetworkError;
import com.seltevex.android.sdk.proview.utils.viewmodelstates.Message;

import io.reactivex.functions.Consumer;
import kotlin.Unit;

/**
 * The photo ID enrollment's answer: success when the API took it, else an error state with the
 * API's message.
 */
public final class EnrollmentSuccessConsumer<T> implements Consumer<ApiResponse<Unit>> {
    public final PhotoRegistrationViewModel viewModel;

    public EnrollmentSuccessConsumer(PhotoRegistrationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(ApiResponse<Unit> response) {
        NetworkError error = response.getError();
        PhotoRegistrationState state;
        if (error == null) {
            // Success sets only the first flag, with no message and no throwable.
            state = new PhotoRegistrationState(true, false, false, false, false, null, null);
        } else {
            // An empty API message becomes null, leaving only the try-again string resource in the
            // Message.
            String text = error.getMessage().isEmpty() ? null : error.getMessage();
            state = new PhotoRegistrationState(false, false, false, false, true,
                    new Message(text, R.string.proview_something_went_wrong_please_try_again), null);
        }
        // The field is set before posting; postValue may run on any thread, so the state is
        // readable at once while observers get it later on the main thread.
        viewModel.state = state;
        viewModel.getStateLiveData().postValue(state);
    }
}
