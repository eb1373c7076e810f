package unnamed;

import com.seltevex.candidate.datasouce.remote.models.network.NetworkError;
import com.seltevex.candidate.datasouce.remote.network.api.executor.GenericReqExecutor;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import retrofit2.Call;

/**
 * Runs one call when subscribed and emits its ApiResponse: the body on success, the parsed
 * NetworkError with success false otherwise. Only a call that fails to run is emitted as an error.
 */
public final class CallResponseSource<T> implements SingleOnSubscribe<ApiResponse<T>> {
    public final Call<T> call;

    public CallResponseSource(Call<T> call) {
        this.call = call;
    }

    @Override
    public void subscribe(final SingleEmitter<ApiResponse<T>> emitter) {
        // The emitter resolves exactly once per subscription, through whichever callback fires
        // first.
        new GenericReqExecutor<>(call).enqueue(new ResultCallback<T>() {
            @Override
            public void onSuccess(T data) {
                emitter.onSuccess(new ApiResponse<>(true, data, null));
            }

            @Override
            public void onNetworkError(NetworkError networkError) {
                // A backend error still resolves the Single successfully; callers must check
                // success.
                emitter.onSuccess(new ApiResponse<T>(false, null, networkError));
            }

            @Override
            public void onFailure(Throwable throwable) {
                // tryOnError drops the failure when the subscriber has already disposed, so it
                // never reaches RxJava's global error handler.
                emitter.tryOnError(throwable);
            }
        });
    }
}
