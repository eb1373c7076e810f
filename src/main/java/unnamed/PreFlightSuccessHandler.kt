package unnamed

import com.seltevex.android.sdk.proview.callbacks.PreFlightInitializeCallback
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Keeps the initialized session on the manager, with the repository its events go through, then
 * tells the host.
 */
class PreFlightSuccessHandler(
    private val preFlightManager: PreFlightManager,
    private val callback: PreFlightInitializeCallback
) : Consumer<ProViewHelper> {

    override fun accept(proViewHelper: ProViewHelper) {
        // Set before the helper is stored, so the helper the manager holds already has its
        // repository.
        proViewHelper.repository = preFlightManager.repository
        preFlightManager.proViewHelper = proViewHelper
        Timber.i("PreFlight initialized.")
        callback.onPreFlightInitialized("PreFlight initialized successfully.")
    }
}
