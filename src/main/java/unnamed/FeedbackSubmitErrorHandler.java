package unnamed;

import io.reactivex.functions.Consumer;

/**
 * A feedback request that could not be made shows the failure's message.
 */
public final class FeedbackSubmitErrorHandler<T> implements Consumer<Throwable> {
    public final FeedbackViewModel viewModel;

    public FeedbackSubmitErrorHandler(FeedbackViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) {
        // Mask 2 keeps isCompleted; loading stops, isError is set, and the message may be null.
        FeedbackUiState state = FeedbackUiState.copy(viewModel.uiState, false, false, true, throwable.getLocalizedMessage(), 2);
        viewModel.uiState = state;
        // postValue, so this may run off the main thread.
        viewModel.getLiveData().postValue(state);
    }
}
