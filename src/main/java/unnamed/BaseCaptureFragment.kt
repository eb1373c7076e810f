/*
 * Base for preflight capture screens. It reports a fixed PREFLIGHT state, records events through
 * the PreFlightConfig singleton, and forwards pause, resume, stop and state requests to a hosting
 * PreFlightStateManager. onCreate must run before events are recorded or proViewSession is read,
 * because it fills both lateinit fields from the singleton and from the host.
 */
package unnamed

import android.os.Bundle
import android.widget.Toast
import com.seltevex.android.sdk.proview.data.models.proview.session.ProViewSession
import com.seltevex.android.sdk.proview.feature.base.State
import com.seltevex.android.sdk.proview.utils.viewmodelstates.Message

abstract class BaseCaptureFragment : BaseStateFragment() {

    /**
     * Taken from the parent fragment, or failing that the activity, when that host is a
     * PreFlightStateManager. It stays unset otherwise, and reading it then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var proViewSession: ProViewSession

    lateinit var session: PreFlightConfig

    private val initialState = State.PREFLIGHT

    override val state: State
        get() = initialState

    /**
     * Before onCreate has set session, the event is not recorded; only an error naming it is
     * logged.
     */
    override fun logProViewEvent(proViewEvent: EnrollmentType) {
        if (this::session.isInitialized) {
            session.recordEvent(proViewEvent)
        } else {
            Logger.INSTANCE.e("${proViewEvent.eventName} failed because session is not initialized.")
        }
    }

    fun notifyPreFlightStopped() {
        val parent = parentFragment
        // Forwarded only when the parent fragment is a manager and both it and this fragment are
        // attached. Otherwise the call is dropped, with no fallback to the activity as applyState
        // has.
        if (parent is PreFlightStateManager && isAdded && parent.isAdded)
            (parentFragment as PreFlightStateManager).notifyPreFlightStopped()

    }

    fun notifyPreFlightResumed() {
        val parent = parentFragment
        if (parent is PreFlightStateManager && isAdded && parent.isAdded)
            (parentFragment as PreFlightStateManager).notifyPreFlightResumed()
    }

    override fun pauseState() {
        val parent = parentFragment
        if (parent is PreFlightStateManager && isAdded && parent.isAdded)
            (parentFragment as PreFlightStateManager).requestPause()
    }

    override fun resumeState() {
        val parent = parentFragment
        if (parent is PreFlightStateManager && isAdded && parent.isAdded)
            (parentFragment as PreFlightStateManager).requestResume()
    }

    abstract val preFlightState: State

    override fun applyState() {
        // The parent fragment wins over the activity; when neither is a PreFlightStateManager, no
        // state is requested.
        when {
            parentFragment is PreFlightStateManager -> (parentFragment as PreFlightStateManager).requestState(
                preFlightState
            )
            activity is PreFlightStateManager -> (activity as PreFlightStateManager).requestState(
                preFlightState
            )
        }
    }

    override fun clearViewReferences() {}

    /**
     * The session startPreflight set; throws when there is none.
     */
    fun sessionConfig(): ProviewSession = FaceAnalyticsTracker.getSessionConfig()

    fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    fun showErrorToast(message: Message?) {
        showToast(message.toText(requireContext()))
    }

    /**
     * Lets go of what the screen holds; subclasses call it themselves, it does nothing unless
     * overridden.
     */
    open fun releaseResources() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        session = PreFlightConfig.getInstance()
        when {
            parentFragment is PreFlightStateManager -> proViewSession = (parentFragment as PreFlightStateManager).session
            activity is PreFlightStateManager -> proViewSession = (activity as PreFlightStateManager).session
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewReferences()
    }


}
