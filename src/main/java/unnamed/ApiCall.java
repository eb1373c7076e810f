package unnamed;

import java.io.IOException;

import okhttp3.Request;

/**
 * One HTTP call of the SDK's API, run once, either now (execute) or in the background (enqueue),
 * as Retrofit's Call does; its outcome is an {@link ApiResult}.
 */
public interface ApiCall<T> {
    /**
     * True once execute or enqueue was called; a call runs only once.
     */
    boolean isExecuted();

    ApiResult<T> execute() throws IOException;

    /**
     * The callback gets the ApiResult, so the caller does not block.
     */
    void enqueue(ResponseCallback<T> callback);

    /** The HTTP request the call sends. */
    Request request();
}
