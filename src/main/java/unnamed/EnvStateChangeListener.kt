package unnamed

import com.seltevex.android.sdk.proview.feature.preflight.feature.environment.states.EnvironmentBaseState

/**
 * The host of the room-check screens: they hand it each step of the check, and it names the
 * proctoring session a recording is submitted under.
 */
interface EnvStateChangeListener {
    /** The id of the proctoring session the room recording belongs to. */
    val environmentState: String

    /**
     * Called for every step of the check. The host acts only on the steps it knows.
     */
    fun onEnvStateChanged(state: EnvironmentBaseState)
}
