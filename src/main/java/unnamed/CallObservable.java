package unnamed;

import com.google.gson.Gson;
import com.seltevex.candidate.datasouce.remote.models.network.NetworkError;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import kotlin.reflect.KClass;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Runs a Retrofit call when subscribed and emits one ApiResult: the body of a successful response,
 * else the error the backend sent (null when its body is not a NetworkError). A failed transport
 * is an error of the stream.
 */
public final class CallObservable<T> extends Observable<ApiResult<T>> {
    private final Call<T> call;
    public final KClass<T> type;

    public CallObservable(Call<T> call, KClass<T> type) {
        this.call = call;
        this.type = type;
    }

    @Override
    protected void subscribeActual(Observer<? super ApiResult<T>> observer) {
        // A Retrofit Call runs only once, so each subscription executes its own clone; the field
        // itself is never executed.
        Call<T> request = call.clone();
        // Disposing cancels the running request.
        Disposable disposable = Disposables.fromAction(request::cancel);
        observer.onSubscribe(disposable);
        ApiResult<T> result;
        try {
            // Runs synchronously on the subscribing thread; the scheduler chosen with subscribeOn
            // decides which thread that is.
            Response<T> response = request.execute();
            // Any status outside 200..299 becomes an ApiResult with success false, not a stream
            // error.
            if (response.isSuccessful()) {
                result = new ApiResult<>(true, response.body(), null, response.code());
            } else {
                result = new ApiResult<>(false, null, parseError(response.errorBody()), response.code());
            }
        } catch (Throwable t) {
            // After a dispose the cancel makes execute throw, and that error is dropped rather
            // than sent to a gone observer.
            if (!disposable.isDisposed()) {
                observer.onError(t);
            }
            return;
        }
        if (!disposable.isDisposed()) {
            observer.onNext(result);
            observer.onComplete();
        }
    }

    private static NetworkError parseError(ResponseBody body) {
        if (body == null) {
            return null;
        }
        try {
            // string() reads the error body to its end. A read failure or malformed JSON yields
            // null instead of failing the stream.
            return new Gson().fromJson(body.string(), NetworkError.class);
        } catch (Exception e) {
            return null;
        }
    }
}
