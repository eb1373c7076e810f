package unnamed;

import com.seltevex.candidate.datasouce.remote.models.network.NetworkError;

/**
 * Outcome of one call together with its HTTP status: the body when the call succeeded, else the
 * error the backend sent (null when the error body could not be read as one).
 */
public final class ApiResult<T> {
    public final boolean success;
    public final T data;
    public final NetworkError error;
    private final int code;

    public ApiResult(boolean success, T data, NetworkError error, int code) {
        this.success = success;
        this.data = data;
        this.error = error;
        this.code = code;
    }

    public int code() {
        return code;
    }

    public boolean isSuccessful() {
        return success;
    }

    @Override
    public String toString() {
        return "ApiResult(success=" + success + ", code=" + code + ", data=" + data + ", error=" + error + ")";
    }
}
