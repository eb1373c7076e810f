package unnamed;

/**
 * The callback a request is answered through. BaseRequestHandler only passes it on; the members are
 * those of its other user's callers (the SDK's network callback in NetworkSubscriber): it is the SDK request
 * executor's ResultCallback, whose SDK network errors come to onNetworkError.
 */
public interface RequestCallback extends ResultCallback<Object> {
    void onNetworkError(com.seltevex.android.sdk.proview.data.models.network.NetworkError networkError);

    @Override
    default void onError(com.seltevex.android.sdk.proview.data.models.network.NetworkError networkError) {
        // SDK errors go through this interface's onNetworkError instead of ResultCallback's
        // default onFailure.
        onNetworkError(networkError);
    }

    @Override
    default void onNetworkError(com.seltevex.candidate.datasouce.remote.models.network.NetworkError networkError) {
        // Unless overridden, a network error becomes a failure with the error's string form as its
        // message, "null" for null.
        onFailure(new Exception(String.valueOf(networkError)));
    }
}
