/*
 * Runs one-time-password sign-in against authRepository. sendOtp and verifyOtp first publish a
 * loading AuthState through viewState. Each call then runs its request on the io scheduler and
 * hands the result or error to a consumer on the main thread. Every consumer is built with this
 * model, so it can publish further states through setState. Every subscription goes into
 * disposables, and onCleared disposes them, so a request still running when the model is cleared
 * delivers nothing.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.seltevex.candidate.engageapp.data.model.auth.OtpCreateBody;
import com.seltevex.candidate.engageapp.data.model.auth.OtpVerifyBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the sign-in and registration requests and publishes their AuthState.
 */
public final class AuthViewModel extends AndroidViewModel {
    public final CandidateAuthService authRepository;
    public final AppConfig prefs;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<AuthState> viewState = new MutableLiveData<>();

    public AuthViewModel(Application application, CandidateAuthService authRepository, AppConfig prefs) {
        super(application);
        // A null application or authRepository goes to Intrinsics and never reaches the fields;
        // prefs is taken as given, null included.
        if (application == null) {
            Intrinsics.throwParameterIsNullException("application");
            throw null;
        }
        if (authRepository == null) {
            Intrinsics.throwParameterIsNullException("authRepository");
            throw null;
        }
        this.authRepository = authRepository;
        this.prefs = prefs;
    }

    public final MutableLiveData<AuthState> getViewState() {
        return viewState;
    }

    /**
     * Static so the consumers can publish through it; setValue must run on the main thread, which
     * is why every chain below observes on AndroidSchedulers.mainThread().
     */
    public static final void setState(AuthViewModel viewModel, AuthState state) {
        viewModel.viewState.setValue(state);
    }

    /**
     * Asks for a one-time password for body's username. A resend marks resendLoading instead of
     * loading, so the screen can tell the two apart.
     */
    public final void sendOtp(OtpCreateBody body, boolean resend) {
        if (body == null) {
            Intrinsics.throwParameterIsNullException("body");
            throw null;
        }
        // The first two flags follow resend: false gives true, false and true gives false, true;
        // every other flag starts false.
        setState(this, new AuthState(!resend, resend, false, false, false, false, false, false, false, null, null, 2044));
        disposables.add(authRepository.createOtp(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StateUpdateConsumer<>(this), new OtpErrorConsumer<>(this)));
    }

    /**
     * Signs in with the one-time password in body; success stores the tokens and loads the
     * candidate.
     */
    public final void verifyOtp(OtpVerifyBody body) {
        setState(this, new AuthState(true, false, false, false, false, false, false, false, false, null, null, 2046));
        disposables.add(authRepository.verifyOtp(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OtpVerifiedConsumer<>(this, body.username), new RegisterErrorConsumer<>(this)));
    }

    /**
     * Loads the signed-in candidate and stores it under PREF_CANDIDATE.
     */
    public final void loadCandidate(String username) {
        // No loading state is published first, so the screen keeps whatever state was last set.
        disposables.add(authRepository.getCandidates(username)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CandidatePrefSaver<>(this), new RegisterErrorConsumer<>(this)));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
