/*
 * Moves through the current flow's steps inside one child container: onCreateView shows firstStep.
 * Each setState or requestState looks up, in nextState, the state after the one reported and
 * passes it to onStateChanged. When nextState gives null, the activity is finished through
 * sendErrorAndFinish with an empty message. The step label tvStep is shown, hidden and recoloured
 * by the step callbacks, and one lazily created ProViewSession serves every step.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.seltevex.android.sdk.proview.R
import com.seltevex.android.sdk.proview.data.models.proview.flow.PreFlightFlow
import com.seltevex.android.sdk.proview.data.models.proview.session.ProViewSession
import com.seltevex.android.sdk.proview.feature.base.State
import com.seltevex.android.sdk.proview.feature.base.StateManager

/**
 * Host of a pre-flight flow's steps. A step hands over its State when it is done and the host
 * shows the step that follows in its flow; after the last step the result goes to the SDK
 * receivers (101 for a pre-flight flow, 104 for the TBI check) and the screen closes.
 */
abstract class BaseDialogFragment : DialogFragment(), StateManager, PreFlightStateManager, PreFlightView {

    private lateinit var mView: View
    /**
     * Created on the first getSession and then kept, so all steps share one session.
     */
    private val proViewSession by lazy { ProViewSession() }

    override fun getPreFlightFlow(): PreFlightFlow = flow

    override fun getSession(): ProViewSession {
        return proViewSession
    }

    override fun onStarted() {
    }

    /**
     * The step this host shows first.
     */
    open fun firstStep(): Fragment = HardwarePermissionFragment()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // mView is set before hideStep, which reads it; the lateinit field would throw if read
        // first.
        mView = inflater.inflate(R.layout.proview_fragment_preflight_parent, container, false)
        hideStep()
        // On recreation the child fragment manager restores the step that was shown, so firstStep
        // is only added on a fresh start.
        if (savedInstanceState == null) {
            replaceChildFragment(R.id.container_state_fragment, firstStep())
        }
        return mView
    }

    override fun showStep() {
        mView.findViewById<TextView>(R.id.tvStep)?.visibility = View.VISIBLE
    }

    override fun hideStep() {
        mView.findViewById<TextView>(R.id.tvStep)?.visibility = View.GONE
    }

    override fun applyStepTextColor() {
        // Skipped while the fragment has no context, for example after it is detached.
        context?.let {
            mView.findViewById<TextView>(R.id.tvStep)?.setTextColor(ContextCompat.getColor(it, R.color.proviewColorPreflightStepText))
        }
    }

    override fun applyAlternateStepTextColor() {
        context?.let {
            mView.findViewById<TextView>(R.id.tvStep)?.setTextColor(ContextCompat.getColor(it, R.color.proviewColorPreflightStepTextAlternate))
        }
    }

    /**
     * Shows [fragment] as this host's step, in its own container.
     */
    fun replaceChildFragment(containerId: Int, fragment: Fragment) {
        // commit is asynchronous, and it throws when called after the host has saved its state.
        childFragmentManager.beginTransaction().replace(containerId, fragment).commit()
    }

    override fun setState(state: State) {
        val next = nextState(state)
        // In AUTHENTICATION, PERMISSION gives FACE_VERIFICATION, then VOLUME_CHECK, then
        // PRE_FLIGHT_SUCCESS; reporting PRE_FLIGHT_SUCCESS gives null and finishes with 101. In
        // TBI every state gives null, so the first report finishes with 104.
        if (next == null) {
            activity?.sendErrorAndFinish(if (flow == PreFlightFlow.TBI) 104 else 101, message = "")
        } else {
            onStateChanged(next)
        }
    }

    /**
     * The step after [state] in this flow, or null when [state] was the last one.
     */
    private fun nextState(state: State): State? = when (flow) {
        PreFlightFlow.ENROLLMENT -> when (state) {
            State.PERMISSION -> State.FACE_DETECTION
            State.FACE_DETECTION -> State.FACE_REGISTRATION
            State.FACE_REGISTRATION -> State.PHOTO_ID_REGISTRATION
            State.PHOTO_ID_REGISTRATION -> State.VOLUME_CHECK
            State.VOLUME_CHECK -> State.PRE_FLIGHT_SUCCESS
            else -> null
        }
        PreFlightFlow.AUTHENTICATION -> when (state) {
            State.PERMISSION -> State.FACE_VERIFICATION
            State.FACE_VERIFICATION -> State.VOLUME_CHECK
            State.VOLUME_CHECK -> State.PRE_FLIGHT_SUCCESS
            else -> null
        }
        PreFlightFlow.TBI -> null
        else -> when (state) {
            State.PERMISSION -> State.BASIC_HARDWARE_CHECK
            State.FACE_DETECTION -> State.VOLUME_CHECK
            State.VOLUME_CHECK -> State.PROVIEW_ONLY_SUCCESS
            else -> null
        }
    }

    override fun requestState(state: State) {
        // A step asking for a state gets the one after it: in ENROLLMENT, requestState(PERMISSION)
        // shows FACE_DETECTION.
        setState(state)
    }

    /**
     * A step shows an error: the step label turns to its alternate colour until it resumes.
     */
    override fun pause() {
        applyAlternateStepTextColor()
    }

    override fun resume() {
        applyStepTextColor()
    }

    override fun requestPause() {
        pause()
    }

    override fun requestResume() {
        resume()
    }

    override fun notifyStateChanged() {
        applyStepTextColor()
    }

    /**
     * A capture step takes the whole screen while it runs, so the step label is hidden meanwhile.
     */
    override fun notifyPreFlightStopped() {
        showStep()
    }

    override fun notifyPreFlightResumed() {
        hideStep()
    }
}
