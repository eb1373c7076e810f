package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

/**
 * Watches the device's connectivity for [listener]. The sources are built on first use; the
 * subscriptions made on them are held in [disposables] and end when those are disposed.
 */
class NetworkMonitor(context: Context, val listener: NetworkStateListener) {

    /**
     * Disposing it ends the subscriptions added to it. A network subscription then unregisters its
     * callback.
     */
    val disposables = CompositeDisposable()

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    enum class NetworkEvent { AVAILABLE, LOSING, LOST, UNAVAILABLE }

    /**
     * The network callback's events for any network, from subscription until disposal, when the
     * callback is unregistered again.
     */
    val networkStateSource: Lazy<Observable<NetworkEvent>> = lazy {
        // Each subscription registers its own callback, so two subscribers mean two registrations.
        Observable.create<NetworkEvent> { emitter ->
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    emitter.onNext(NetworkEvent.AVAILABLE)
                }

                override fun onLosing(network: Network, maxMsToLive: Int) {
                    emitter.onNext(NetworkEvent.LOSING)
                }

                override fun onLost(network: Network) {
                    emitter.onNext(NetworkEvent.LOST)
                }

                override fun onUnavailable() {
                    emitter.onNext(NetworkEvent.UNAVAILABLE)
                }
            }
            connectivityManager.registerNetworkCallback(NetworkRequest.Builder().build(), callback)
            // Without this, the callback would stay registered after the subscriber is gone.
            emitter.setCancellable { connectivityManager.unregisterNetworkCallback(callback) }
        }
    }

    /** Whether a connected network is there at subscription time. */
    val connectivitySource: Lazy<Observable<Boolean>> = lazy {
        // Read once per subscription. No active network counts as not connected.
        Observable.fromCallable { connectivityManager.activeNetworkInfo?.isConnected == true }
    }
}

/** Hands each network callback event to the monitor's listener. */
class NetworkStateConsumer(private val monitor: NetworkMonitor) : Consumer<NetworkMonitor.NetworkEvent> {
    override fun accept(event: NetworkMonitor.NetworkEvent) {
        // LOSING is passed on as its own event, not as LOST.
        when (event) {
            NetworkMonitor.NetworkEvent.AVAILABLE -> monitor.listener.onNetworkAvailable()
            NetworkMonitor.NetworkEvent.LOSING -> monitor.listener.onNetworkLosing()
            NetworkMonitor.NetworkEvent.LOST -> monitor.listener.onNetworkLost()
            NetworkMonitor.NetworkEvent.UNAVAILABLE -> monitor.listener.onNetworkUnavailable()
        }
    }
}

/** Reports the connectivity found at subscription as available or unavailable. */
class ConnectivityConsumer(private val monitor: NetworkMonitor) : Consumer<Boolean> {
    override fun accept(connected: Boolean) {
        // A snapshot has only two outcomes, so this never reports losing or lost.
        if (connected) {
            monitor.listener.onNetworkAvailable()
        } else {
            monitor.listener.onNetworkUnavailable()
        }
    }
}
