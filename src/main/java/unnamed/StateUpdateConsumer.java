package unnamed;

public final class StateUpdateConsumer<T> implements ActionConsumer {
    public final AuthViewModel viewModel;

    public StateUpdateConsumer(AuthViewModel authViewModel) {
        this.viewModel = authViewModel;
    }

    @Override
    public void accept(Object obj) {
        ApiResponse apiResponse = (ApiResponse) obj;
        AuthViewModel.updateState(this.viewModel,
                apiResponse.isSuccessful ? new AuthState(false, false, false, false, false, false, true, false, false, null, apiResponse.body, 958)
                        : new AuthState(false, false, false, false, false, false, false, true, false, ViewUtils.toErrorMessage(apiResponse.errors), null, 1406));
    }
}
