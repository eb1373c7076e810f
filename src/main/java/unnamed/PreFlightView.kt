package unnamed

import com.seltevex.android.sdk.proview.data.models.proview.flow.PreFlightFlow
import com.seltevex.android.sdk.proview.data.models.proview.session.ProViewSession
import com.seltevex.android.sdk.proview.feature.base.State

/**
 * Screen of a pre-flight flow that hosts its steps and shows which step the user is on.
 */
interface PreFlightView {
    /**
     * Read from Java as getFlow(), alongside getSession().
     */
    val flow: PreFlightFlow

    fun getSession(): ProViewSession

    fun onStarted()

    fun onStateChanged(state: State)

    fun showStep()

    fun hideStep()

    fun applyStepTextColor()

    fun applyAlternateStepTextColor()
}
