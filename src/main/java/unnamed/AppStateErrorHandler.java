package unnamed;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;
import timber.log.Timber;

/**
 * Passes an error from loading a section's app state, questions or answers on to the emitter of
 * the verification chain, or to the global handler when the emitter no longer takes it.
 */
public final class AppStateErrorHandler implements Consumer<Throwable> {
    public final SingleEmitter<ApiResponse<SectionState>> emitter;

    public AppStateErrorHandler(SingleEmitter<ApiResponse<SectionState>> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void accept(Throwable throwable) {
        Timber.e(throwable);
        // tryOnError is false once the emitter is disposed or has already ended; the error then
        // goes to RxJava's global handler instead of being dropped.
        if (!emitter.tryOnError(throwable)) {
            RxJavaPlugins.onError(throwable);
        }
    }
}
