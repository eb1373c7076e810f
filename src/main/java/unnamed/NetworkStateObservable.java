/*
 * Builds an Observable of NetworkSnapshot values that starts with a snapshot read from the context
 * and then carries snapshots reported by a ConnectivityManager network callback. Each subscriber
 * gets its own SnapshotCallback, registered with a default NetworkRequest and unregistered through
 * the emitter's cancellable on dispose. The initial value comes first, then the callback stream,
 * and distinctUntilChanged drops any snapshot equal to the one before it.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Cancellable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableConcatMap;
import io.reactivex.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.internal.util.ErrorMode;

@TargetApi(21)
public class NetworkStateObservable implements ConnectivityStatusSource {

    /**
     * Starts as null and is assigned only in subscribe below.
     */
    public ConnectivityManager.NetworkCallback networkCallback;

    @Override
    public Observable<NetworkSnapshot> observe(final Context context) {
        final ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Observable.create is cold, so each subscriber triggers its own registration at subscribe
        // time, not when observe is called.
        Observable<NetworkSnapshot> networkCallbackIntent =
                Observable.create(new ObservableOnSubscribe<NetworkSnapshot>() {
                    @Override
                    public void subscribe(final ObservableEmitter<NetworkSnapshot> emitter) throws Exception {
                        // The callback is also stored in a field; a second subscription replaces it.
                        // Each subscription unregisters its own instance when disposed.
                        final ConnectivityManager.NetworkCallback callback =
                                new SnapshotCallback(NetworkStateObservable.this, emitter, context);
                        networkCallback = callback;
                        NetworkRequest networkRequest = new NetworkRequest.Builder().build();
                        connectivityManager.registerNetworkCallback(networkRequest, callback);
                        // An exception from unregistering is logged and swallowed, so disposing
                        // the subscription does not throw.
                        emitter.setCancellable(new Cancellable() {
                            @Override
                            public void cancel() {
                                try {
                                    connectivityManager.unregisterNetworkCallback(callback);
                                } catch (Exception e) {
                                    Log.e("ReactiveNetwork", "could not unregister network callback", e);
                                }
                            }
                        });
                    }
                });
        // Each subscription's callback is unregistered by its emitter's cancellable.
        Action unregisterCallback = Functions.EMPTY_ACTION;

        // Unregister the callback when the subscription is disposed
        Consumer onSubscribe = Functions.emptyConsumer();
        // Both arguments are non-null no-ops from Functions, so these checks pass and the wrapper
        // below adds no work on subscribe or dispose.
        ObjectHelper.requireNonNull(onSubscribe, "onSubscribe is null");
        ObjectHelper.requireNonNull(unregisterCallback, "onDispose is null");
        ObservableDoOnLifecycle<NetworkSnapshot> networkObservable =
                new ObservableDoOnLifecycle<>(networkCallbackIntent, onSubscribe, unregisterCallback);

        // Emit the current state first, then the callback updates
        NetworkSnapshot initialValue = NetworkSnapshot.from(context);
        // The snapshot is read once, when observe runs, so a subscriber that arrives later still
        // first receives this earlier state.
        ObjectHelper.requireNonNull(initialValue, "item is null");
        ObservableSource[] sources = {Observable.just(initialValue), networkObservable};
        // concatMap with identity subscribes to the callback stream only after the just source
        // completes, which it does right after emitting, so the initial value always comes first.
        // distinctUntilChanged compares by equals, so a first callback snapshot equal to the
        // initial one is dropped.
        return new ObservableConcatMap<>(Observable.fromArray(sources), (Function) Functions.identity(), Observable.bufferSize(), ErrorMode.BOUNDARY)
                .distinctUntilChanged();
    }
}
