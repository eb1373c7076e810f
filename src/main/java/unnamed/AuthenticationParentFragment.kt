package unnamed

import com.seltevex.android.sdk.proview.R
import com.seltevex.android.sdk.proview.data.models.proview.flow.PreFlightFlow
import com.seltevex.android.sdk.proview.feature.base.State

/**
 * Pre-flight of a session that authenticates the candidate against the enrolled face:
 * permissions, face verification and microphone check, then the success screen.
 */
class AuthenticationParentFragment : BaseDialogFragment() {

    /**
     * This selects the AUTHENTICATION branch of nextState: PERMISSION, FACE_VERIFICATION,
     * VOLUME_CHECK, then PRE_FLIGHT_SUCCESS.
     */
    override val flow: PreFlightFlow
        get() = PreFlightFlow.AUTHENTICATION

    /**
     * Any state other than the three listed, PERMISSION included, falls to the else branch and
     * shows the permission step.
     */
    override fun onStateChanged(state: State) {
        when (state) {
            State.FACE_VERIFICATION -> replaceChildFragment(R.id.container_state_fragment, FaceVerificationFragment())
            State.VOLUME_CHECK -> replaceChildFragment(R.id.container_state_fragment, VolumeCheckFragment())
            State.PRE_FLIGHT_SUCCESS -> replaceChildFragment(R.id.container_state_fragment, PreFlightSuccessFragment())
            else -> replaceChildFragment(R.id.container_state_fragment, HardwarePermissionFragment())
        }
    }
}
