package unnamed;

/**
 * Receives the outcome of an enqueued {@link ApiCall}: its response (a success or an HTTP error),
 * or the failure that kept it from getting one.
 */
public interface ResponseCallback<T> {
    /**
     * An HTTP error status still arrives here, not in onFailure.
     */
    void onResponse(ApiCall<T> call, ApiResult<T> response);

    void onFailure(ApiCall<T> call, Throwable throwable);
}
