package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.seltevex.android.sdk.proview.data.models.proview.flow.PreFlightFlow
import com.seltevex.android.sdk.proview.data.models.tbi.TBIInputData
import com.seltevex.android.sdk.proview.feature.base.State

/**
 * Hardware check of the TBI flow: an audio sample is recorded and played back, then the check
 * completes.
 */
class TbiCheckFragment : BaseDialogFragment() {

    /**
     * Marks this dialog as the TBI pre-flight flow.
     */
    override val flow: PreFlightFlow
        get() = PreFlightFlow.TBI

    override fun onStateChanged(state: State) {
        // The audio check and its playback are the only steps; when they are done the result goes
        // back to the caller.
    }

    override fun firstStep(): Fragment {
        val fragment = AudioCheckFragment()
        // The TBI input the activity passed on is handed to the audio check under its own key.
        fragment.arguments = Bundle().apply {
            // Null when the parent's arguments or the key are missing; the audio check then gets
            // no TBI data.
            putParcelable("args_tbi_data", arguments?.getParcelable<TBIInputData>("args_tbi_data_parent"))
        }
        return fragment
    }
}
