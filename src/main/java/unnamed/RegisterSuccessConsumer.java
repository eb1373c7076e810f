package unnamed;

import io.reactivex.functions.Consumer;

/**
 * A successful registration sets registerSuccess with the response; a refused one sets the error
 * state with the backend's message.
 */
public final class RegisterSuccessConsumer<T> implements Consumer {
    public final AuthViewModel viewModel;

    public RegisterSuccessConsumer(AuthViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        // A value that is not an ApiResponse fails this cast.
        ApiResponse apiResponse = (ApiResponse) o;
        // success gives the registerSuccess state carrying data; otherwise it gives the error
        // state with the backend's error turned into a message.
        AuthViewModel.setState(viewModel, apiResponse.success
                ? new AuthState(false, false, true, false, false, false, false, false, false, null, apiResponse.data, 1018)
                : new AuthState(false, false, false, true, false, false, false, false, false, ViewUtils.toErrorMessage(apiResponse.error), null, 1526));
    }
}
