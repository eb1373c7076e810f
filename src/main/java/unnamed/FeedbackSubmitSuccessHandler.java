/*
 * Turns a feedback submit response into the next screen state, built from the view model's current
 * state, then stores and posts it.
 */
package unnamed;

import io.reactivex.functions.Consumer;

/**
 * Result of submitting feedback: a success completes the screen, a backend error shows its
 * message.
 */
public final class FeedbackSubmitSuccessHandler<T> implements Consumer<ApiResponse<FeedbackResponse>> {
    public final FeedbackViewModel viewModel;

    public FeedbackSubmitSuccessHandler(FeedbackViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(ApiResponse<FeedbackResponse> response) {
        FeedbackUiState state;
        if (response.success) {
            // Mask 8 keeps the current message, while loading ends, completed is set and any error
            // flag is cleared.
            state = FeedbackUiState.copy(viewModel.uiState, false, true, false, null, 8);
        } else {
            // Mask 2 keeps the current completed flag; error is set with the backend message, or
            // null when the response carries no error.
            state = FeedbackUiState.copy(viewModel.uiState, false, false, true,
                    response.error != null ? response.error.getMessage() : null, 2);
        }
        // Stored before posting, so the next copy starts from this state.
        viewModel.uiState = state;
        viewModel.getLiveData().postValue(state);
    }
}
