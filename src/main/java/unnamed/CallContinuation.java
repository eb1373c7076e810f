package unnamed;

/**
 * Bridges a callback-style call into a continuation: each callback resumes it once with a failure
 * or the response.
 */
public final class CallContinuation implements ResponseCallback {
    public final ResultContinuation continuation;

    public CallContinuation(ResultContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onFailure(ApiCall call, Throwable throwable) {
        if (call == null) {
            NullChecks.throwParameterIsNull("call");
            throw null;
        }
        if (throwable == null) {
            NullChecks.throwParameterIsNull("t");
            throw null;
        }
        // The failure is wrapped so the resumer sees a failed result, not a thrown exception.
        this.continuation.resumeWith(ResultHelpers.createFailure(throwable));
    }

    @Override
    public void onResponse(ApiCall call, ApiResponse response) {
        if (call == null) {
            NullChecks.throwParameterIsNull("call");
            throw null;
        }
        if (response == null) {
            NullChecks.throwParameterIsNull("response");
            throw null;
        }
        // The response is passed on as a success whatever its status; callers must check it
        // themselves.
        this.continuation.resumeWith(response);
    }
}
