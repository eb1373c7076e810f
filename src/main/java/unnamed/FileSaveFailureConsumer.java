package unnamed;

import io.reactivex.functions.Consumer;

/**
 * A file save that could not reach the server is shown as a submit failure.
 */
public final class FileSaveFailureConsumer<T> implements Consumer<Throwable> {
    public final EssayInterviewViewModel viewModel;

    public FileSaveFailureConsumer(EssayInterviewViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) {
        // Any throwable, network or otherwise, becomes the same submit failure, with the message
        // ViewUtils derives.
        viewModel.showSubmitFailure(ViewUtils.getErrorMessage(throwable, viewModel.getApplication()));
    }
}
