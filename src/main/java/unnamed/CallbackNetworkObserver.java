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

/**
 * ACTION_DEVICE_IDLE_MODE_CHANGED and the network callback API used here require API 23.
 */
@TargetApi(Build.VERSION_CODES.M)
public class CallbackNetworkObserver implements ConnectivityStatusSource {

    private static final String TAG = "ReactiveNetwork";

    public final RxSubject<ConnectivityState> statusSubject;
    public ConnectivityManager.NetworkCallback networkCallback;

    public final BroadcastReceiver receiver = new IdleModeReceiver(this);

    public CallbackNetworkObserver() {
        RxSubject subject = new RxPublishSubject<>();
        // Wraps only if not already wrapped, so the subject is never wrapped twice.
        statusSubject = !(subject instanceof RxSerializedSubject) ? new RxSerializedSubject(subject) : subject;
    }

    @Override
    public RxObservable<ConnectivityState> observeConnectivity(final Context context) {
        final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The field keeps only the latest callback. The dispose action unregisters whatever the
        // field holds when it runs.
        networkCallback = new NetworkStateCallback(this, context);

        IntentFilter idleFilter = new IntentFilter(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED);
        // The receiver and callback are registered when this method runs, not on subscription.
        // They are removed only by the dispose action below.
        context.registerReceiver(receiver, idleFilter);

        // Only networks with internet access that are not restricted reach the callback.
        NetworkRequest.Builder requestBuilder = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED);

        connectivityManager.registerNetworkCallback(requestBuilder.build(), networkCallback);

        RxObservableToFlowable flowable = new RxObservableToFlowable<>(statusSubject);
        RxBackpressureLatest latest = new RxBackpressureLatest<>(flowable);
        // Each unregister has its own try, so a failure in the first still attempts the second.
        // Failures are logged, not rethrown.
        RxAction onDispose = new RxAction() {
            @Override
            public void run() {
                try {
                    connectivityManager.unregisterNetworkCallback(networkCallback);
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
        RxConsumer onSubscribe = RxFunctions.NO_OP_CONSUMER;
        RxLongConsumer onRequest = RxFunctions.NO_OP_LONG_CONSUMER;
        RxChecks.requireNonNull(onSubscribe, "onSubscribe is null");
        RxChecks.requireNonNull(onRequest, "onRequest is null");
        RxChecks.requireNonNull(onDispose, "onCancel is null");
        RxLifecycleHooks withDispose = new RxLifecycleHooks<>(latest, onSubscribe, onRequest, onDispose);

        // Emit the current state first, then the updates, skipping repeated states.
        ConnectivityState initialState = ConnectivityState.fromContext(context);
        RxChecks.requireNonNull(initialState, "value is null");
        // The initial state is sources[0], so it is emitted before any update from sources[1].
        RxPublisher[] sources = new RxPublisher[2];
        RxChecks.requireNonNull(initialState, "item is null");
        // The state is read once, when this method runs, not when a subscriber arrives.
        sources[0] = new RxSingleItemFlowable<>(initialState);
        sources[1] = withDispose;
        RxConcatFlowable concatenated = new RxConcatFlowable<>(sources, false);
        RxFunction keySelector = RxFunctions.IDENTITY_FUNCTION;
        RxChecks.requireNonNull(keySelector, "keySelector is null");
        RxDistinctFlowable distinct = new RxDistinctFlowable<>(concatenated, keySelector, RxChecks.EQUALS_PREDICATE);
        return new RxFlowableToObservable<>(distinct);
    }
}
