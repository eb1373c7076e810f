package unnamed;

import com.seltevex.candidate.engageapp.RelianceApplication;
import com.seltevex.candidate.engageapp.data.model.auth.OtpVerifyResponse;

import io.reactivex.functions.Consumer;

/**
 * On success stores the tokens under PREF_OAUTH_RELIANCE, their issue time under
 * PREF_AUTH_TIME_RELIANCE, and loads the candidate; otherwise sets
 * the error state with the backend's message.
 */
public final class OtpVerifiedConsumer<T> implements Consumer {
    public final AuthViewModel viewModel;
    public final String username;

    public OtpVerifiedConsumer(AuthViewModel viewModel, String username) {
        this.viewModel = viewModel;
        this.username = username;
    }

    @Override
    public void accept(Object o) {
        ApiResponse apiResponse = (ApiResponse) o;
        // Both the success flag and data are needed; a success with no data goes to the error
        // state.
        if (apiResponse.success && apiResponse.data != null) {
            // The whole response is stored as JSON under one key.
            viewModel.prefs.putValue("PREF_OAUTH_RELIANCE", GsonHolder.getGson().toJson((OtpVerifyResponse) apiResponse.data));
            // When the tokens were issued, as the token refresh also stores it.
            viewModel.prefs.putValue("PREF_AUTH_TIME_RELIANCE", String.valueOf(System.currentTimeMillis()));
            // The cache holds the token of an earlier session, if any; the next read takes the new one.
            RelianceApplication.cachedToken = "";
            // Runs only after the tokens and their time are stored and the cache is cleared, so
            // the candidate request can use the new session.
            viewModel.loadCandidate(username);
            return;
        }
        // Only error is set, which the verification screen handles by re-enabling submit and
        // showing the message.
        AuthViewModel.setState(viewModel, new AuthState(false, false, false, true, false, false, false, false, false,
                ViewUtils.toErrorMessage(apiResponse.error), null, 1526));
    }
}
