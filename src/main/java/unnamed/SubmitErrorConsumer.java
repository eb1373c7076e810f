package unnamed;

import io.reactivex.functions.Consumer;

/**
 * A submission that could not reach the backend shows as a failed submission.
 */
public final class SubmitErrorConsumer<T> implements Consumer<Throwable> {
    public final PreFormViewModel2 viewModel;

    public SubmitErrorConsumer(PreFormViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) {
        // Only the failure flag is set, with a message taken from the throwable. No data goes with
        // it.
        viewModel.postState(new PreFormViewState(false, false, false, false, true,
                ViewUtils.getErrorMessage(throwable, viewModel.getApplication()), null));
    }
}
