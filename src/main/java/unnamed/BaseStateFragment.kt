package unnamed

import androidx.fragment.app.Fragment

import com.seltevex.android.sdk.proview.Proview
import com.seltevex.android.sdk.proview.feature.base.State
import com.seltevex.android.sdk.proview.feature.base.StateManager

/**
 * Base for fragments that carry a State and forward pause, resume and state changes to a parent
 * StateManager.
 */
abstract class BaseStateFragment : PermissionRequestFragment() {

    /**
     * Represents the {@link State} for this {@link Fragment}.
     */
    abstract val state: State

    /**
     * Used to clear out references to {@link View}s and its child {@link View}s.
     */
    override fun clearViewReferences() {
    }

    /**
     * View references are cleared only after the superclass has torn the view down.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewReferences()
    }

    open fun logProViewEvent (proViewEvent: EnrollmentType) {
        Proview.get().logEvent(proViewEvent)
    }

    /**
     * Asks the parent {@link StateManager} to pause, when both this fragment
     * and its parent are added.
     */
    open fun pauseState() {
        val fragment = parentFragment
        if (fragment is StateManager && isAdded && fragment.isAdded)
            fragment.pause()
    }

    /**
     * Hands {@code state} to the parent {@link StateManager}, or to the
     * activity when that is the {@link StateManager}.
     */
    open fun applyState() {
        // The parent fragment takes priority; the activity is used only when the parent is not a
        // StateManager, and nothing happens when neither is.
        val parentFragment: Fragment? = parentFragment
        if (parentFragment is StateManager) {
            parentFragment.setState(state)
        } else if (activity is StateManager) {
            (activity as StateManager).setState(state)
        }
    }

    /**
     * Asks the parent {@link StateManager} to resume, when both this fragment
     * and its parent are added.
     */
    open fun resumeState() {
        // Skipped while either fragment is detached, so resume never reaches a manager that is not
        // added.
        val fragment = parentFragment
        if (fragment is StateManager && isAdded && fragment.isAdded)
            fragment.resume()
    }
}
