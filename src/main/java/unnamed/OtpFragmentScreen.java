/*
 * Runs the email sign-in screen. onCreateView inflates the layout, gets an AuthViewModel through a
 * factory, wires the send and register links and observes the view state. Tapping send runs
 * requestOtp, which checks the email and calls sendOtp. onAuthStateChanged turns each state into
 * the progress bar and button state. On otpSent it swaps this screen for OtpVerificationFragment
 * in relianceAuthFrameLayout. Both static methods read rootView, which onCreateView sets, so they
 * must run only after the view is created.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.seltevex.candidate.engageapp.CandidateApplication;
import com.seltevex.candidate.engageapp.RelianceApplication;
import com.seltevex.candidate.engageapp.data.model.auth.OtpCreateBody;
import com.seltevex.candidate.reliance.R;

/**
 * Sign-in screen: asks for the email, requests a one-time password for it and moves to OTP
 * verification with the email under "ArgumentEmail"; a link leads to registration.
 */
public final class OtpFragmentScreen extends Fragment {
    public View rootView;
    public AuthViewModel authViewModel;

    /**
     * Only the first true flag is handled, in the order loading, otpSent, otpError.
     */
    public static final void onAuthStateChanged(OtpFragmentScreen fragment, AuthState state) {
        View layout = fragment.rootView;
        ProgressBar progressBar = (ProgressBar) layout.findViewById(R.id.progressBar);
        AppCompatTextView sendOtp = (AppCompatTextView) layout.findViewById(R.id.tvSendOtp);
        if (state.loading) {
            ViewUtils.show(progressBar);
            // Blocks a second request while one is in flight.
            sendOtp.setEnabled(false);
        } else if (state.otpSent) {
            ViewUtils.hide(progressBar);
            sendOtp.setEnabled(true);
            Fragment otpVerification = new OtpVerificationFragment();
            Bundle arguments = new Bundle();
            // The email is read from the field again here rather than kept from the request, so
            // the next screen gets whatever the field holds now.
            arguments.putString("ArgumentEmail", String.valueOf(((AppCompatEditText) layout.findViewById(R.id.tidt_email)).getText()).trim());
            otpVerification.setArguments(arguments);
            ViewUtils.replaceFragment(fragment, R.id.relianceAuthFrameLayout, otpVerification);
        } else if (state.otpError) {
            ViewUtils.hide(progressBar);
            sendOtp.setEnabled(true);
            ViewUtils.showMessage(fragment, state.message);
        }
    }

    /**
     * A blank or malformed email gets a field error and sends nothing.
     */
    public static final void requestOtp(OtpFragmentScreen fragment) {
        View layout = fragment.rootView;
        TextInputLayout emailLayout = (TextInputLayout) layout.findViewById(R.id.til_email);
        // String.valueOf turns a null Editable into the text "null", which is not blank and goes
        // on to the email check.
        String email = String.valueOf(((AppCompatEditText) layout.findViewById(R.id.tidt_email)).getText()).trim();
        if (StringExtensionsKt.isBlank(email)) {
            emailLayout.setError(fragment.getString(R.string.error_email_required));
            return;
        }
        if (!StringExtensionsKt.isEmail(email)) {
            emailLayout.setError(fragment.getString(R.string.error_email));
            return;
        }
        // This clears an earlier error, so a corrected email no longer shows it.
        emailLayout.setError(null);
        fragment.authViewModel.sendOtp(new OtpCreateBody(email), false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_otp_screen, container, false);
        this.rootView = view;
        CandidateAuthService repository = ((AppComponent2) RelianceApplication.AppAccessor.getComponent()).authRepositoryProvider.get();
        AuthViewModel viewModel = new AuthViewModel(CandidateApplication.Accessors.getInstance(), repository, CandidateApplication.Accessors.getSharedPreferenceHelper());
        // ViewModelProvider returns the AuthViewModel already stored for this fragment if there is
        // one, so the instance built just above may go unused.
        this.authViewModel = (AuthViewModel) new ViewModelProvider(this, new ViewModelFactory(viewModel)).get(AuthViewModel.class);
        ((AppCompatTextView) view.findViewById(R.id.tvSendOtp)).setOnClickListener(new OtpScreenClickListener(0, this));
        ((AppCompatTextView) view.findViewById(R.id.tv_register_now)).setOnClickListener(new OtpScreenClickListener(1, this));
        // Observing with the view's lifecycle owner stops updates when the view is destroyed, so
        // they never reach a stale rootView.
        this.authViewModel.getViewState().observe(getViewLifecycleOwner(), new LiveDataObserver<>(this));
        return view;
    }
}
