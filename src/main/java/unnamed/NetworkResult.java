package unnamed;

import com.seltevex.android.sdk.proview.data.models.network.NetworkError;

/**
 * Outcome of a network call: whether it succeeded, its data, a throwable and a network error. The last
 * constructor argument marks, bit by bit, the arguments left at their defaults (false, null, null, null).
 */
public class NetworkResult<T> {
    public final boolean success;
    public final T data;
    public final Throwable throwable;
    public final NetworkError networkError;

    public NetworkResult(boolean success, T data, Throwable throwable, NetworkError networkError) {
        this.success = success;
        this.data = data;
        this.throwable = throwable;
        this.networkError = networkError;
    }

    public NetworkResult(boolean success, T data, Throwable throwable, NetworkError networkError, int defaults) {
        // Bit 1 clears success to false, 2 data, 4 throwable and 8 networkError. Example: defaults
        // 12 keeps only success and data.
        this((defaults & 1) == 0 && success, (defaults & 2) == 0 ? data : null,
                (defaults & 4) == 0 ? throwable : null, (defaults & 8) == 0 ? networkError : null);
    }
}
