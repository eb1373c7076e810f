/*
 * Bridges a Retrofit asynchronous Callback to a Kotlin coroutine Continuation. A failure resumes
 * the continuation with a failure result built from the throwable, so the resumed code sees it
 * thrown. A response resumes it with the Response itself as the success value.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CallContinuation implements Callback {
    public final Continuation continuation;

    public CallContinuation(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        if (call == null) {
            Intrinsics.throwParameterIsNull("call");
            throw null;
        }
        if (throwable == null) {
            Intrinsics.throwParameterIsNull("t");
            throw null;
        }
        // Retrofit calls only one of the two callbacks per call, so the continuation is resumed
        // once.
        this.continuation.resumeWith(ResultKt.createFailure(throwable));
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (call == null) {
            Intrinsics.throwParameterIsNull("call");
            throw null;
        }
        if (response == null) {
            Intrinsics.throwParameterIsNull("response");
            throw null;
        }
        // Any HTTP response, including a non-2xx one, arrives here, so the resumed code must check
        // the Response status itself.
        this.continuation.resumeWith(response);
    }
}
