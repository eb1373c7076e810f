/*
 * Keeps one child container whose view id survives recreation through the saved state. It puts the
 * recorder in that container only when nothing is there yet, and swaps in the post-recording
 * screen when a recording completes. State changes from the children are passed up unchanged, and
 * pause, resume and notifyStateChanged do nothing here.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.seltevex.android.sdk.proview.feature.base.State
import com.seltevex.android.sdk.proview.feature.base.StateManager
import com.seltevex.android.sdk.proview.feature.preflight.feature.environment.states.EnvironmentBaseState

/**
 * Host of the room (360 degree) check: the recording screen first; a finished recording opens the
 * screen after it (on the back stack, so a retake pops back to the recorder); a submitted recording
 * ends the check, which goes to the parent StateManager (fragment or activity) as ENV_CHECK. The
 * recording is submitted under the pre-flight session's id.
 */
class EnvTestParentFragment : Fragment(), EnvStateChangeListener, StateManager {

    private var containerId = View.generateViewId()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Restored before super.onCreate, which brings back the child fragments, so they find
        // their container under the same id; a missing key keeps the newly generated one.
        savedInstanceState?.let { containerId = it.getInt("container_id", containerId) }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("container_id", containerId)
    }

    /**
     * Read on every access, so it follows the current session config.
     */
    override val environmentState: String
        get() = FaceAnalyticsTracker.getSessionConfig().sessionId

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = containerId }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the restored child stays in place, so a new recorder does not replace
        // it.
        if (childFragmentManager.findFragmentById(containerId) == null) {
            childFragmentManager.beginTransaction().replace(containerId, EnvRecordingFragment()).commit()
        }
    }

    override fun onEnvStateChanged(state: EnvironmentBaseState) {
        // Every other environment state is ignored here.
        if (state is EnvironmentBaseState.EnvVideoRecordCompleteState) {
            val review = ProviewEnvPostRecordingFragment().apply {
                arguments = Bundle().apply { putString("file_path", state.videoFilePath) }
            }
            childFragmentManager.beginTransaction().replace(containerId, review).addToBackStack(null).commit()
        }
    }

    override fun setState(state: State) {
        val parent = parentFragment
        // If neither the parent fragment nor the activity is a StateManager, the state is dropped.
        if (parent is StateManager) parent.setState(state) else (activity as? StateManager)?.setState(state)
    }

    override fun pause() {}

    override fun resume() {}

    override fun notifyStateChanged() {}
}
