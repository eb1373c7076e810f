package unnamed;

import io.reactivex.functions.Consumer;

/**
 * Hands a failure to the callback it was made with.
 */
public class FailureConsumer<T extends Throwable> implements Consumer<T> {
    public final RequestCallback callback;

    public FailureConsumer(RequestCallback callback) {
        this.callback = callback;
    }

    /**
     * Every accepted failure goes to the callback as it is, unwrapped and unfiltered.
     */
    @Override
    public void accept(T throwable) {
        callback.onFailure(throwable);
    }
}
