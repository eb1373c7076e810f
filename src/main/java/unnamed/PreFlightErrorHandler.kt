package unnamed

import com.seltevex.android.sdk.proview.callbacks.PreFlightInitializeCallback
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Reports a failed initialization to the host; the manager keeps no session, so startPreflight
 * refuses to start.
 */
class PreFlightErrorHandler(
    private val preFlightManager: PreFlightManager,
    private val callback: PreFlightInitializeCallback
) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        // A throwable may carry no message; the host then gets this fixed text instead of null.
        val message = error.message ?: "PreFlight initialization failed."
        Timber.e("PreFlight initialization failed : $message")
        callback.onError(message)
    }
}
