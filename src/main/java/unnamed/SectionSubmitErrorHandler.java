package unnamed;

import io.reactivex.functions.Consumer;

/**
 * Ends the presenter's stream with a failure to verify the code or load its section, so the
 * screen can tell the kinds of VerificationException apart.
 */
public final class SectionSubmitErrorHandler<T> implements Consumer<Throwable> {
    public final VerificationPresenter presenter;

    public SectionSubmitErrorHandler(VerificationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        this.presenter.emitter.tryOnError(throwable);
    }
}
