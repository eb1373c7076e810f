package unnamed;

import com.seltevex.candidate.datasouce.remote.models.network.NetworkError;

/**
 * Receives the outcome of one call run by GenericReqExecutor: the body, the error the backend
 * sent, or the failure that kept the call from completing.
 */
public interface ResultCallback<T> {
    void onSuccess(T data);

    /**
     * Errors the backend sent come here; onFailure is for calls that got no usable reply.
     */
    void onNetworkError(NetworkError networkError);

    void onFailure(Throwable throwable);

    /**
     * The error the proctoring API sent, as the SDK's request executor reports it; unless
     * overridden, it goes to onFailure with the error's message.
     */
    default void onError(com.seltevex.android.sdk.proview.data.models.network.NetworkError networkError) {
        // A null networkError throws NullPointerException here instead of reaching onFailure.
        onFailure(new Exception(networkError.getMessage()));
    }
}
