/*
 * Reactive source that chains two name requests. On subscribe it submits a name request; when that
 * succeeds, it fetches by last name and hands the second result, paired with the first response,
 * to the consumers. A network error is emitted as an unsuccessful NetworkResult carrying a
 * placeholder response and the error. A thrown failure goes to tryOnError and, if that declines
 * it, to ViewUtils.reportError.
 */
package unnamed;

import com.seltevex.android.sdk.proview.data.models.network.NetworkError;
import com.seltevex.android.sdk.proview.data.remote.network.executor.GenericReqExecutor;

import kotlin.collections.EmptyList;

public final class NetworkSubscriber<T> implements OnSubscribe<T> {
    public final RemoteRepository service;
    public final String firstName, lastName;

    @Override
    public void subscribe(final Emitter<NetworkResult<NameResponse>> emitter) {
        // The request takes lastName first and firstName second.
        Call request = service.api.submit(new NameRequest(lastName, firstName));
        new GenericReqExecutor(request).enqueue(new RequestCallback() {

            @Override
            public void onNetworkError(NetworkError networkError) {
                Emitter subscriber = emitter;
                ((EmitterHolder.Collector)subscriber).onNext(new NetworkResult(false, new NameResponse(0, null, false, 0, null, null, 63), null, networkError, 4));
            }

            @Override
            public void onFailure(Throwable throwable) {
                Emitter subscriber = emitter;
                // A false result from tryOnError means the emitter did not accept the error, so it
                // goes to the global reporter instead.
                if (!((EmitterHolder.Collector) subscriber).tryOnError(throwable)) {
                    ViewUtils.reportError(throwable);
                }
            }

            @Override
            public void onSuccess(Object result) {
                final NameResponse response = (NameResponse)result;
                NetworkSubscriber owner = NetworkSubscriber.this;
                Call call = owner.service.api.fetch(owner.lastName);
                // The second call uses only the last name; both consumers receive this callback so
                // their results flow back through it.
                new CallAdapter<>(call, EmptyList.INSTANCE).execute(new PairedResultConsumer<>(this, response), new FailureConsumer<>(this));
            }
        });
    }

    /**
     * str becomes firstName and str2 becomes lastName.
     */
    public NetworkSubscriber(RemoteRepository repository, String str, String str2) {
        this.service = repository;
        this.firstName = str;
        this.lastName = str2;
    }
}
