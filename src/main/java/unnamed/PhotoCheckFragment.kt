package unnamed

import androidx.fragment.app.Fragment
import com.seltevex.android.sdk.proview.data.models.proview.flow.PreFlightFlow
import com.seltevex.android.sdk.proview.feature.base.State

/**
 * Automated hardware check (TBI off): a photo of the candidate is taken and verified, then
 * the check completes.
 */
class PhotoCheckFragment : BaseDialogFragment() {

    override val flow: PreFlightFlow
        get() = PreFlightFlow.TBI

    override fun onStateChanged(state: State) {
        // The photo is the only step; when it is done the result goes back to the caller.
    }

    /**
     * The dialog opens on face verification; onStateChanged moves to no further step after it.
     */
    override fun firstStep(): Fragment = FaceVerificationFragment()
}
