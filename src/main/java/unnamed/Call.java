package unnamed;

/**
 * A call of RemoteRepository's API; the request executors take it as an ApiCall.
 */
public interface Call<T> extends ApiCall<T> {
}
