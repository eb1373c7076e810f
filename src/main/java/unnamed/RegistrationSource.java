package unnamed;

import com.seltevex.candidate.datasouce.remote.models.forms.request.RegisterBody;
import com.seltevex.candidate.engageapp.feature.landing.registration.RegistrationActivity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Registers the candidate through a public link (POST mobile/register) and enters the assessment
 * the registration opens, reporting each step as a ContinueState. After the request it goes on
 * as a verified code does: a VerificationPresenter's repository registers and loads the first
 * section, and its handlers make that the current session (with the registered name, phone and
 * email as the pre-form's data), open the session screen and publish the states; a VerificationException ends the stream as an error.
 */
public final class RegistrationSource implements ObservableOnSubscribe<ContinueState> {
    public final RegistrationActivity activity;
    public final RegisterBody body;

    public RegistrationSource(RegistrationActivity activity, RegisterBody body) {
        this.activity = activity;
        this.body = body;
    }

    @Override
    public void subscribe(ObservableEmitter<ContinueState> emitter) {
        // Each subscription makes a fresh presenter, so every subscriber runs its own
        // registration.
        VerificationPresenter presenter = new VerificationPresenter(null, this.activity, false);
        presenter.emitter = emitter;
        // Disposing the subscription disposes the presenter's disposables, which cancels the
        // register request added below.
        emitter.setDisposable(presenter.disposables);
        // This state is published before the request is made, so subscribers see it before any
        // result.
        VerificationPresenter.publishState(presenter, ContinueState.copy(presenter.state, true, false, false, null, null, 24));
        // The request runs on io and its handlers on the main thread, since they open the session
        // screen.
        presenter.disposables.add(presenter.verificationRepository.register(this.body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PreFillFormConsumer<>(presenter, this.body), new SectionSubmitErrorHandler<>(presenter)));
    }
}
