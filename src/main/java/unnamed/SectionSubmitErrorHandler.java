package unnamed;

import io.reactivex.functions.Consumer;

/**
 * Ends the presenter's stream with a failure to verify the code or load its section, mapped by
 * ViewUtils.errorFor, so the screen can tell the kinds of VerificationException apart and shows
 * the mapped text for the rest.
 */
public final class SectionSubmitErrorHandler<T> implements Consumer<Throwable> {
    public final VerificationPresenter presenter;

    public SectionSubmitErrorHandler(VerificationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        // tryOnError rather than onError: if the emitter is already disposed, the error is dropped
        // instead of going to RxJava's global error handler.
        this.presenter.emitter.tryOnError(ViewUtils.errorFor(throwable, this.presenter.context));
    }
}
