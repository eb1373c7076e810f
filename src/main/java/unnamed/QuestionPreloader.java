package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The subscriptions of a preload a view model keeps running; BaseViewModel2 disposes them when it
 * is cleared.
 */
public final class QuestionPreloader {
    /**
     * Disposing the composite cancels every preload subscription at once; anything added after
     * that is disposed straight away.
     */
    public final CompositeDisposable disposable;

    public QuestionPreloader(CompositeDisposable disposable) {
        this.disposable = disposable;
    }
}
