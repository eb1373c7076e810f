/*
 * Runs the OTP entry screen. onCreateView reads the email from the arguments, shows it, gets the
 * AuthViewModel through a ViewModelProvider, gives four links an OtpClickListener with indexes 0
 * to 3 and observes the view state. submitOtp checks the code and sends a password-grant body with
 * the email as username. handleUiState turns each state into progress bars, the submit button's
 * enabled flag and messages. On candidateSuccess it starts the dashboard and finishes the
 * activity. onCreateView sets rootView and email, and the other methods read them.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.seltevex.candidate.engageapp.CandidateApplication;
import com.seltevex.candidate.engageapp.RelianceApplication;
import com.seltevex.candidate.engageapp.data.model.auth.OtpVerifyBody;
import com.seltevex.candidate.engageapp.feature.dashboard.DashBoardActivity;
import com.seltevex.candidate.reliance.R;

/**
 * Takes the one-time password sent to the email given under "ArgumentEmail", signs in with it and
 * opens the dashboard once the candidate is stored.
 */
public final class OtpVerificationFragment extends Fragment {
    public View rootView;
    public AuthViewModel authViewModel;
    public String email;

    /**
     * Only the first true flag is handled, in the order loading, resendLoading, otpSent, otpError,
     * error, candidateSuccess, candidateError.
     */
    public static final void handleUiState(OtpVerificationFragment fragment, AuthState state) {
        View layout = fragment.rootView;
        ProgressBar progressBar = (ProgressBar) layout.findViewById(R.id.progressBar);
        ProgressBar progressBarResend = (ProgressBar) layout.findViewById(R.id.progressBarResend);
        AppCompatTextView submit = (AppCompatTextView) layout.findViewById(R.id.tvSubmitOtp);
        if (state.loading) {
            ViewUtils.show(progressBar);
            // Disabling submit while loading blocks a second verify request. Only the error branch
            // below enables it again.
            submit.setEnabled(false);
        } else if (state.resendLoading) {
            ViewUtils.show(progressBarResend);
        } else if (state.otpSent) {
            ViewUtils.hide(progressBarResend);
            ViewUtils.showMessage(fragment, fragment.getString(R.string.msg_otp_sent));
        } else if (state.otpError) {
            ViewUtils.hide(progressBarResend);
            ViewUtils.showMessage(fragment, state.message);
        } else if (state.error || state.candidateError) {
            ViewUtils.hide(progressBar);
            submit.setEnabled(true);
            ViewUtils.showMessage(fragment, state.message);
        } else if (state.candidateSuccess) {
            FragmentActivity activity = fragment.requireActivity();
            activity.startActivity(new Intent(activity, DashBoardActivity.class));
            // finish removes this activity, so going back from the dashboard does not return to
            // this screen.
            activity.finish();
        }
    }

    /**
     * A blank code gets a field error and sends nothing.
     */
    public final void submitOtp(String otp) {
        TextInputLayout otpLayout = (TextInputLayout) rootView.findViewById(R.id.til_otp);
        if (StringExtensionsKt.isBlank(otp)) {
            otpLayout.setError(getString(R.string.error_otp_required));
            return;
        }
        otpLayout.setError(null);
        OtpVerifyBody body = new OtpVerifyBody();
        // The code goes in as the password of a password grant, with the email from the arguments
        // as username. The username is null when no email argument was given.
        body.grantType = "password";
        body.username = email;
        body.password = otp.trim();
        authViewModel.verifyOtp(body);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_otp_verification, container, false);
        this.rootView = view;
        Bundle arguments = getArguments();
        // With no arguments or no such key, email stays null, and setText then shows empty text.
        this.email = arguments != null ? arguments.getString("ArgumentEmail") : null;
        ((AppCompatTextView) view.findViewById(R.id.tvPhoneNumber)).setText(email);
        CandidateAuthService repository = ((AppComponent2) RelianceApplication.AppAccessor.getComponent()).authRepositoryProvider.get();
        AuthViewModel viewModel = new AuthViewModel(CandidateApplication.Accessors.getInstance(), repository, CandidateApplication.Accessors.getSharedPreferenceHelper());
        // ViewModelProvider keeps one AuthViewModel per fragment, so the instance built above is
        // used only when none is stored yet.
        this.authViewModel = (AuthViewModel) new ViewModelProvider(this, new ViewModelFactory(viewModel)).get(AuthViewModel.class);
        ((AppCompatTextView) view.findViewById(R.id.tv_resend_otp)).setOnClickListener(new OtpClickListener(0, this));
        ((AppCompatTextView) view.findViewById(R.id.tvSubmitOtp)).setOnClickListener(new OtpClickListener(1, this));
        ((AppCompatTextView) view.findViewById(R.id.tvAlterEmailPhone)).setOnClickListener(new OtpClickListener(2, this));
        ((AppCompatTextView) view.findViewById(R.id.tv_register_now)).setOnClickListener(new OtpClickListener(3, this));
        // Observing with the view's lifecycle stops state updates once the view is gone, so
        // handleUiState never reads a stale rootView.
        this.authViewModel.getViewState().observe(getViewLifecycleOwner(), new AuthStateObserver<>(this));
        return view;
    }
}
