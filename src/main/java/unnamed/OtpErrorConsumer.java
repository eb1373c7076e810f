package unnamed;

import io.reactivex.functions.Consumer;

/**
 * Turns a failed OTP request into the otpError state with a message for the throwable.
 */
public final class OtpErrorConsumer<T> implements Consumer {
    public final AuthViewModel viewModel;

    public OtpErrorConsumer(AuthViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        // Every other flag is false, so screens that test loading first still reach their otpError
        // branch and show this message.
        AuthViewModel.setState(viewModel, new AuthState(false, false, false, false, false, false, false, true, false,
                ViewUtils.getErrorMessage((Throwable) o, viewModel.getApplication()), null, 1406));
    }
}
