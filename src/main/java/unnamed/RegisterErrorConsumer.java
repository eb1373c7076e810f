package unnamed;

import io.reactivex.functions.Consumer;

/**
 * A failed registration or sign-in request sets the error state with a message for the throwable.
 */
public final class RegisterErrorConsumer<T> implements Consumer {
    public final AuthViewModel viewModel;

    public RegisterErrorConsumer(AuthViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        // Builds the same error state as a refused registration in RegisterSuccessConsumer; a
        // value that is not a Throwable fails the cast.
        AuthViewModel.setState(viewModel, new AuthState(false, false, false, true, false, false, false, false, false,
                ViewUtils.getErrorMessage((Throwable) o, viewModel.getApplication()), null, 1526));
    }
}
