/*
 * Hosts a three-step pre-flight check as a dialog. It swaps the child fragment in
 * container_state_fragment and updates a "step N of 3" label for each state that reaches
 * onStateChanged. It starts on the permission screen at step 1, then moves to face detection (step
 * 2), volume check (step 3), a success screen or a runtime permission request.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.seltevex.android.sdk.proview.R
import com.seltevex.android.sdk.proview.analytics.ProviewAnalytics
import com.seltevex.android.sdk.proview.data.models.proview.flow.PreFlightFlow
import com.seltevex.android.sdk.proview.data.models.proview.session.ProViewSession
import com.seltevex.android.sdk.proview.feature.base.State
import kotlinx.android.synthetic.main.proview_fragment_preflight_parent.view.*

class PreFlightParentFragment : BaseDialogFragment(), PreFlightView {

    // Assigned in onCreateView, so a state change or step call made before the view exists throws
    // UninitializedPropertyAccessException.
    private lateinit var mView: View
    private var state: State = State.PERMISSION
    // Built on the first getSession call and returned as that same instance afterwards.
    private val proViewSession by lazy { ProViewSession() }
    override val flow: PreFlightFlow
        get() = PreFlightFlow.PROVIEW

    override fun getSession(): ProViewSession {
        return proViewSession
    }

    override fun onStarted() {
    }

    fun showStepNumber(step: Int) {
        context?.getString(R.string.proview_txt_step_of_placeholder)?.let {
            // The total is fixed at 3, so step 2 fills the placeholder with 2 and 3; the label is
            // left unchanged while the fragment has no context.
            mView.tvStep.text = String.format(it, step, 3)
        }
    }

    override fun hideStep() {
        mView.tvStep.hide()
    }

    override fun onStateChanged(state: State) {
        this.state = state
        when (state) {
            State.PERMISSION -> {
                replaceChildFragment(R.id.container_state_fragment, HardwarePermissionFragment())
                showStepNumber(1)
            }
            State.BASIC_HARDWARE_CHECK -> {
                val arguments = Bundle()
                val frag = FaceDetectionFragment2()
                frag.arguments = arguments
                replaceChildFragment(R.id.container_state_fragment, frag)
                showStepNumber(2)
            }
            State.PROVIEW_ONLY_SUCCESS -> {
                ProviewAnalytics.logEvent(AnalyticsEvent.PROVIEW_ONLY_SUCCESS.eventName)
                // A null flag is not equal to true and takes the else branch. Both branches show
                // the success screen, and only the enabled case hides the step label first.
                if (PreFlightConfig.getInstance().isSuccessScreenEnabled() == true) {
                    hideStep()
                    replaceChildFragment(R.id.container_state_fragment, PreFlightSuccessFragment())
                } else {
                    replaceChildFragment(R.id.container_state_fragment, PreFlightSuccessFragment())
                }
            }
            State.VOLUME_CHECK -> {
                replaceChildFragment(R.id.container_state_fragment, VolumeCheckFragment())
                showStepNumber(3)
            }
            State.PRE_FLIGHT_SUCCESS -> replaceChildFragment(R.id.container_state_fragment, PreFlightSuccessFragment())

            // Starts the runtime permission request with code 101 and leaves the child fragment
            // and the step label as they were.
            State.REQUEST_PERMISSIONS -> requestPermissions(PermissionRequester.PROCTORING_PERMISSIONS, 101)
            else -> {
                replaceChildFragment(R.id.container_state_fragment, HardwarePermissionFragment())
                showStepNumber(1)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mView = inflater.inflate(R.layout.proview_fragment_preflight_parent, container, false)
        // Only a fresh creation adds the permission screen, so a recreated fragment keeps its
        // restored child fragment while the label below is still reset to step 1.
        if (savedInstanceState == null) {
            replaceChildFragment(R.id.container_state_fragment, HardwarePermissionFragment())
        }
        showStepNumber(1)
        ViewUtils.logInfo(this, "PreFlight basic hardware check started.")
        return mView
    }

    override fun applyAlternateStepTextColor() {
        context?.let {
            mView.tvStep.setTextColor(ContextCompat.getColor(it, R.color.proviewColorPreflightStepTextAlternate))
        }
    }

    override fun applyStepTextColor() {
        context?.let {
            mView.tvStep.setTextColor(ContextCompat.getColor(it, R.color.proviewColorPreflightStepText))
        }
    }

    override fun showStep() {
        mView.tvStep.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
