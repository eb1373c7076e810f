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
import com.seltevex.android.sdk.proview.data.models.tbi.TBIInputData
import com.seltevex.android.sdk.proview.feature.base.State

/**
 * Hardware check of the TBI flow: an audio sample is recorded and played back, then the check
 * completes.
 */
class TbiCheckFragment : BaseDialogFragment() {

    private lateinit var mView: View
    private val session by lazy { ProViewSession() }
    override val flow: PreFlightFlow
        get() = PreFlightFlow.TBI

    override fun getSession(): ProViewSession {
        return session
    }

    override fun onStarted() {
    }

    override fun onStateChanged(state: State) {
        // The audio check and its playback are the only steps; when they are done the result goes
        // back to the caller.
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mView = inflater.inflate(R.layout.proview_fragment_preflight_parent, container, false)
        hideStep()
        val fragment = AudioCheckFragment()
        // The TBI input the activity passed on is handed to the audio check under its own key.
        fragment.arguments = Bundle().apply {
            putParcelable("args_tbi_data", arguments?.getParcelable<TBIInputData>("args_tbi_data_parent"))
        }
        replaceChildFragment(R.id.container_state_fragment, fragment)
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
