/*
 * Maps each pre-flight state of the enrollment flow to the child fragment shown in the one state
 * container, replacing whatever that container held before.
 */
package unnamed

import com.seltevex.android.sdk.proview.R
import com.seltevex.android.sdk.proview.data.models.proview.flow.PreFlightFlow
import com.seltevex.android.sdk.proview.feature.base.State

/**
 * Pre-flight of a session that enrolls the candidate: permissions, face check, face registration,
 * photo ID registration and microphone check, then the success screen.
 */
class EnrollmentParentFragment : BaseDialogFragment() {

    /**
     * The getter returns the same ENROLLMENT constant on every access, fixing which pre-flight
     * flow this fragment stands for.
     */
    override val flow: PreFlightFlow
        get() = PreFlightFlow.ENROLLMENT

    override fun onStateChanged(state: State) {
        // Each state builds a new fragment instance, so entering a state again starts its screen
        // afresh; any state not listed falls to the hardware permission screen.
        when (state) {
            State.FACE_DETECTION -> replaceChildFragment(R.id.container_state_fragment, FaceDetectionFragment2())
            State.FACE_REGISTRATION -> replaceChildFragment(R.id.container_state_fragment, FaceRegistrationFragment())
            State.PHOTO_ID_REGISTRATION -> replaceChildFragment(R.id.container_state_fragment, PhotoIdRegistrationFragment())
            State.VOLUME_CHECK -> replaceChildFragment(R.id.container_state_fragment, VolumeCheckFragment())
            State.PRE_FLIGHT_SUCCESS -> replaceChildFragment(R.id.container_state_fragment, PreFlightSuccessFragment())
            else -> replaceChildFragment(R.id.container_state_fragment, HardwarePermissionFragment())
        }
    }
}
