package unnamed;

import com.seltevex.candidate.datasouce.remote.models.network.NetworkError;

import okhttp3.ResponseBody;

/**
 * Outcome of one call together with its HTTP status: the body when the call succeeded, else the
 * error the backend sent (null when the error body could not be read as one).
 */
public final class ApiResult<T> {
    public final boolean success;
    public final T data;
    public final NetworkError error;
    private final int code;
    private final ResponseBody errorBody;

    public ApiResult(boolean success, T data, NetworkError error, int code) {
        // No error body is kept: errorBody() returns null for results built this way.
        this(success, data, error, code, null);
    }

    /** A response as its call got it, with the raw body of an HTTP error (null on success). */
    public ApiResult(boolean success, T data, NetworkError error, int code, ResponseBody errorBody) {
        this.success = success;
        this.data = data;
        this.error = error;
        this.code = code;
        this.errorBody = errorBody;
    }

    /** The body of a successful response. */
    public T body() {
        return data;
    }

    /** The raw body of an HTTP error, when the call kept it. */
    public ResponseBody errorBody() {
        return errorBody;
    }

    public int code() {
        return code;
    }

    /**
     * Returns the stored flag; code is not consulted.
     */
    public boolean isSuccessful() {
        return success;
    }

    @Override
    public String toString() {
        // errorBody is left out; an OkHttp ResponseBody can be read only once.
        return "ApiResult(success=" + success + ", code=" + code + ", data=" + data + ", error=" + error + ")";
    }
}
