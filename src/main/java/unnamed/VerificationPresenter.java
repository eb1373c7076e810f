package unnamed;

import android.content.Context;
import android.content.Intent;

import com.seltevex.candidate.datasouce.remote.models.forms.PreFillFormData;
import com.seltevex.candidate.engageapp.CandidateApplication;
import com.seltevex.candidate.engageapp.core.SessionActivity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Verifies an access code and enters its assessment, reporting each step as a ContinueState. With
 * isLogin the code is the section candidate's own token and the candidate is loaded with it;
 * otherwise the code is verified first. A live session ends at the verified session info; any
 * other session becomes the current one and the session screen opens. Failures that are not a
 * backend reply (for example a VerificationException) end the stream as errors.
 */
public final class VerificationPresenter implements ObservableOnSubscribe<ContinueState> {
    /**
     * How the code reached the app, as reported to analytics.
     */
    public enum VerificationMethod {
        VERIFICATION_CODE("verification_code"),
        PRIVATE_LINK("private_link"),
        QR_CODE("qr_code"),
        PUBLIC_LINK("public_link");

        public final String value;

        VerificationMethod(String value) {
            this.value = value;
        }
    }

    public final String code;
    public final Context context;
    public final boolean isLogin;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public ContinueState state = new ContinueState();
    public ObservableEmitter<ContinueState> emitter;
    public CandidateRemoteSource verificationRepository;
    public SessionRepository sessionHelper;

    public VerificationPresenter(String code, Context context, boolean isLogin) {
        this.code = code;
        this.context = context;
        this.isLogin = isLogin;
        ((AppComponent) CandidateApplication.Accessors.getDataComponent()).injectMembers(this);
    }

    @Override
    public void subscribe(ObservableEmitter<ContinueState> emitter) {
        // Stored first, because publishState emits through it.
        this.emitter = emitter;
        // The subscriptions end with the stream, whoever ends it.
        emitter.setDisposable(disposables);
        // The loading state goes out before either request starts, so the screen shows progress at
        // once.
        publishState(this, ContinueState.copy(this.state, true, false, false, null, null, 24));
        if (this.isLogin) {
            // Requests run on the io scheduler and replies arrive on the main thread, so the
            // handlers can touch the UI.
            disposables.add(verificationRepository.login(this.code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SectionSubmittedHandler<>(this), new SectionSubmitErrorHandler<>(this)));
        } else {
            // Same threading as the login path, and errors go to the same handler.
            disposables.add(verificationRepository.getSessionInfo(this.code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SessionCheckHandler<>(this), new SectionSubmitErrorHandler<>(this)));
        }
    }

    public static void publishState(VerificationPresenter presenter, ContinueState state) {
        // state is updated before emitting, so the next copy starts from what subscribers last
        // saw.
        presenter.state = state;
        // Only valid after subscribe has set emitter.
        presenter.emitter.onNext(state);
    }

    /**
     * Bit 2 of mask leaves out the pre-fill data.
     */
    public static void handleAssessmentResponse(VerificationPresenter presenter, ApiResponse<SectionState> response, PreFillFormData preFillFormData, int mask) {
        // Only bit 2 is read: mask 3 drops the data too, and mask 1 keeps it.
        presenter.handleAssessmentResponse(response, (mask & 2) != 0 ? null : preFillFormData);
    }

    /**
     * A loaded section state becomes the current session, which the session screen then runs; a
     * backend error ends in an error state with its message.
     */
    public void handleAssessmentResponse(ApiResponse<SectionState> response, PreFillFormData preFillFormData) {
        // A reply marked as success but carrying no data is also treated as a failure.
        if (!response.success || response.data == null) {
            publishState(this, ContinueState.copy(this.state, false, false, true,
                    response.error != null ? response.error.getMessage() : null, null, 16));
            // Returns without completing, so the stream stays open after an error state.
            return;
        }
        SectionState sectionState = response.data;
        // Set before SessionActivity is started, so the session is in place first.
        CandidateApplication.Accessors.setSession(new AssessmentSession(sectionState.previousSectionCandidate,
                sectionState.sectionCandidate, sectionState.sessionInfo.token, preFillFormData,
                sectionState.appState, null));
        this.context.startActivity(new Intent(this.context, SessionActivity.class));
        publishState(this, ContinueState.copy(this.state, false, true, false, null, null, 24));
        // The done state is published before onComplete, and nothing may be emitted after it.
        this.emitter.onComplete();
    }
}
