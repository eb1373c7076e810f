package unnamed;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Runs a call and hands its body to one consumer, or what it threw to the other.
 */
public class CallAdapter<T> {
    /**
     * Neither field is read here; execute uses only call.
     */
    public final ApiCall<T> call;
    public final List<?> arguments;

    public CallAdapter(ApiCall<T> call, List<?> arguments) {
        this.call = call;
        this.arguments = arguments;
    }

    /**
     * A call failure of any Throwable goes only to onFailure. An exception thrown by onResult is
     * not passed to onFailure: it is rethrown wrapped in a RuntimeException.
     */
    public void execute(Consumer<? super T> onResult, Consumer<? super Throwable> onFailure) {
        T body;
        try {
            // The body may be null, and a null body is still handed to onResult.
            body = call.execute().body();
        } catch (Throwable throwable) {
            try {
                onFailure.accept(throwable);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            onResult.accept(body);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
