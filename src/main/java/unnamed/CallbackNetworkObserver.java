/*
 * Builds an Observable of NetworkSnapshot values for an Android context. observe() registers two
 * things: a network callback for networks with the internet and not-restricted capabilities, and a
 * receiver for device idle-mode changes. It then returns a stream that starts with the snapshot
 * read from the context and continues with whatever is emitted on statusSubject. Consecutive equal
 * snapshots are dropped, and a slow consumer sees only the newest one. Cancelling the subscription
 * unregisters that call's callback and the shared receiver.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.PowerManager;
import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.LongConsumer;
import io.reactivex.internal.operators.flowable.FlowableConcatArray;
import io.reactivex.internal.operators.flowable.FlowableDistinctUntilChanged;
import io.reactivex.internal.operators.flowable.FlowableDoOnLifecycle;
import io.reactivex.internal.operators.flowable.FlowableFromObservable;
import io.reactivex.internal.operators.flowable.FlowableJust;
import io.reactivex.internal.operators.flowable.FlowableOnBackpressureLatest;
import io.reactivex.internal.operators.observable.ObservableFromPublisher;
import io.reactivex.subjects.Subject;
import org.reactivestreams.Publisher;

/**
 * PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED, which observe() registers for, exists only from
 * API level 23.
 */
@TargetApi(Build.VERSION_CODES.M)
public class CallbackNetworkObserver implements ConnectivityStatusSource {

    private static final String TAG = "ReactiveNetwork";

    public final Subject<NetworkSnapshot> statusSubject;
    public ConnectivityManager.NetworkCallback networkCallback;

    /**
     * There is one receiver instance per observer, so every observe() call registers and
     * unregisters this same object.
     */
    public final BroadcastReceiver receiver = new IdleModeReceiver(this);

    public CallbackNetworkObserver() {
        Subject subject = new RxPublishSubject<>();
        // The subject is wrapped in RxSerializedSubject unless it already is one, so it is never
        // wrapped twice.
        statusSubject = !(subject instanceof RxSerializedSubject) ? new RxSerializedSubject(subject) : subject;
    }

    @Override
    public Observable<NetworkSnapshot> observe(final Context context) {
        final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The field keeps only the latest callback. The dispose action unregisters the callback
        // created by this call.
        final ConnectivityManager.NetworkCallback callback = new NetworkStateCallback(this, context);
        networkCallback = callback;

        IntentFilter idleFilter = new IntentFilter(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED);
        // Registration happens when observe() runs, not when the returned Observable is
        // subscribed.
        context.registerReceiver(receiver, idleFilter);

        NetworkRequest.Builder requestBuilder = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED);

        connectivityManager.registerNetworkCallback(requestBuilder.build(), callback);

        FlowableFromObservable flowable = new FlowableFromObservable<>(statusSubject);
        // When the consumer requests less than is emitted, only the most recent snapshot is held
        // and older undelivered ones are dropped.
        FlowableOnBackpressureLatest latest = new FlowableOnBackpressureLatest<>(flowable);
        Action onDispose = new Action() {
            @Override
            public void run() {
                // Each unregister has its own try, so a failure to unregister the callback is
                // logged and the receiver is still unregistered.
                try {
                    connectivityManager.unregisterNetworkCallback(callback);
                } catch (Exception ex) {
                    Log.e(TAG, "could not unregister network callback", ex);
                }
                try {
                    context.unregisterReceiver(receiver);
                } catch (Exception ex) {
                    Log.e(TAG, "could not unregister receiver", ex);
                }
            }
        };
        Consumer onSubscribe = RxFunctions.NO_OP_CONSUMER;
        LongConsumer onRequest = RxFunctions.NO_OP_LONG_CONSUMER;
        RxChecks.requireNonNull(onSubscribe, "onSubscribe is null");
        RxChecks.requireNonNull(onRequest, "onRequest is null");
        RxChecks.requireNonNull(onDispose, "onCancel is null");
        // onDispose runs as the cancel action, so disposing the returned Observable triggers the
        // cleanup above.
        FlowableDoOnLifecycle withDispose = new FlowableDoOnLifecycle<>(latest, onSubscribe, onRequest, onDispose);

        // Emit the current state first, then the updates, skipping repeated states.
        NetworkSnapshot initialState = NetworkSnapshot.from(context);
        RxChecks.requireNonNull(initialState, "value is null");
        Publisher[] sources = new Publisher[2];
        RxChecks.requireNonNull(initialState, "item is null");
        sources[0] = new FlowableJust<>(initialState);
        sources[1] = withDispose;
        // false means errors are not delayed; the second source is subscribed only after the
        // initial snapshot has been emitted.
        FlowableConcatArray concatenated = new FlowableConcatArray<>(sources, false);
        Function keySelector = RxFunctions.IDENTITY_FUNCTION;
        RxChecks.requireNonNull(keySelector, "keySelector is null");
        // Keys are the values themselves, compared with RxChecks.EQUALS_PREDICATE: if the first
        // update equals the initial snapshot, only the initial one is emitted.
        FlowableDistinctUntilChanged distinct = new FlowableDistinctUntilChanged<>(concatenated, keySelector, RxChecks.EQUALS_PREDICATE);
        return new ObservableFromPublisher<>(distinct);
    }
}
