package unnamed;

import io.reactivex.functions.Consumer;

/**
 * Takes the result of NetworkSubscriber's second call, kept beside the first call's response and the callback
 * that made it.
 */
public class PairedResultConsumer<T> implements Consumer<T> {
    public final RequestCallback callback;
    public final NameResponse first;
    public T second;

    public PairedResultConsumer(RequestCallback callback, NameResponse first) {
        this.callback = callback;
        this.first = first;
    }

    @Override
    public void accept(T result) {
        // Only stores the result; nothing reaches callback here, and each call overwrites the
        // previous value.
        this.second = result;
    }
}
