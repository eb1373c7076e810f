package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.seltevex.android.sdk.proview.R
import com.seltevex.android.sdk.proview.data.models.proview.flow.PreFlightFlow
import com.seltevex.android.sdk.proview.data.models.proview.session.ProViewSession
import com.seltevex.android.sdk.proview.feature.base.State

/**
 * Pre-flight of a session that authenticates the candidate against the enrolled face:
 * permissions, face verification and microphone check, then the success screen.
 */
class AuthenticationParentFragment : BaseDialogFragment() {

    private lateinit var mView: View
    private val session by lazy { ProViewSession() }
    override val flow: PreFlightFlow
        get() = PreFlightFlow.AUTHENTICATION

    override fun getSession(): ProViewSession {
        return session
    }

    override fun onStarted() {
    }

    override fun onStateChanged(state: State) {
        when (state) {
            State.FACE_VERIFICATION -> replaceChildFragment(R.id.container_state_fragment, FaceVerificationFragment())
            State.VOLUME_CHECK -> replaceChildFragment(R.id.container_state_fragment, VolumeCheckFragment())
            State.PRE_FLIGHT_SUCCESS -> replaceChildFragment(R.id.container_state_fragment, PreFlightSuccessFragment())
            else -> replaceChildFragment(R.id.container_state_fragment, HardwarePermissionFragment())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mView = inflater.inflate(R.layout.proview_fragment_preflight_parent, container, false)
        hideStep()
        replaceChildFragment(R.id.container_state_fragment, HardwarePermissionFragment())
        return mView
    }

    override fun showStep() {
        mView.findViewById<TextView>(R.id.tvStep)?.visibility = View.VISIBLE
    }

    override fun hideStep() {
        mView.findViewById<TextView>(R.id.tvStep)?.visibility = View.GONE
    }

    override fun applyStepTextColor() {
        context?.let {
            mView.findViewById<TextView>(R.id.tvStep)?.setTextColor(ContextCompat.getColor(it, R.color.proviewColorPreflightStepText))
        }
    }

    override fun applyAlternateStepTextColor() {
        context?.let {
            mView.findViewById<TextView>(R.id.tvStep)?.setTextColor(ContextCompat.getColor(it, R.color.proviewColorPreflightStepTextAlternate))
        }
    }
}
