/*
 * Rx consumer that turns each ApiResponse into a new AuthState on the given view model. A success
 * stores the response data; a failure stores a message built from the error.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class StateUpdateConsumer<T> implements Consumer {
    public final AuthViewModel viewModel;

    public StateUpdateConsumer(AuthViewModel authViewModel) {
        this.viewModel = authViewModel;
    }

    @Override
    public void accept(Object obj) {
        ApiResponse apiResponse = (ApiResponse) obj;
        // The two states differ in which flag is true (seventh or eighth), in data versus message,
        // and in their masks.
        AuthViewModel.setState(this.viewModel,
                apiResponse.success ? new AuthState(false, false, false, false, false, false, true, false, false, null, apiResponse.data, 958)
                        : new AuthState(false, false, false, false, false, false, false, true, false, ViewUtils.toErrorMessage(apiResponse.error), null, 1406));
    }
}
