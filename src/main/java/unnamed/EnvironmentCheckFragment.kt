/*
 * Base class for the environment-check screens, fixed to the ENV_CHECK state. Subclasses call
 * checkPermissions before they need camera, storage or microphone, and any missing permission is
 * requested through PermissionRequester. The screen callbacks send errors and warnings to a
 * message, the retry button to retry(), and the proceed button to navigateTo(getNextState()).
 * navigateTo hands the state to the parent fragment when that is a StateManager, and otherwise to
 * the activity. dispatchEnvState reports a check result to the parent fragment, which must
 * implement EnvStateChangeListener.
 */
package unnamed

import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.seltevex.android.sdk.proview.feature.base.StateManager
import com.seltevex.android.sdk.proview.feature.base.State
import com.seltevex.android.sdk.proview.feature.preflight.feature.environment.states.EnvironmentBaseState

abstract class EnvironmentCheckFragment : BaseStateFragment(), EnvCameraScreen {

    override val state = State.ENV_CHECK

    /**
     * Returns true only when all four permissions are held; otherwise it starts a permission
     * request and returns false.
     */
    protected fun checkPermissions(): Boolean {
        val requiredPermissions: Array<String> = arrayOf(
            "android.permission.CAMERA",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.RECORD_AUDIO"
        )
        val context = requireContext()

        var hasPermissions = true

        // Runtime permissions apply only above API 22. On older releases the check is skipped,
        // true is returned and nothing is requested.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            var deniedPermissionsCount = 0
            // The counter counts granted permissions, not denied ones, and all four must be
            // granted. With three granted the count is 3, not 4, so the result is false.
            requiredPermissions.forEach {
                if (ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED) {
                    deniedPermissionsCount = deniedPermissionsCount.inc()
                }
            }

            if (deniedPermissionsCount != requiredPermissions.size) {
                hasPermissions = false
            }

        }

        if (!hasPermissions) {
            PermissionRequester.requestPermissions(this)
        }
        return hasPermissions
    }

    /**
     * Info, completion, cancel, stop and start events need nothing from this base; subclasses may
     * override them.
     */
    override fun onInfo(message: String?) {
    }

    override fun onCompleted() {
    }

    override fun onError(message: String?) {
        showMessage(message)
    }

    override fun onWarning(message: String?) {
        showMessage(message)
    }

    /**
     * Lets the user ask for the permissions again after a request was refused.
     */
    override fun onRequestPermissionClicked() {
        PermissionRequester.requestPermissions(this)
    }

    override fun onRetryClicked() {
        retry()
    }

    override fun onProceedClicked() {
        navigateTo(getNextState())
    }

    override fun onCancelled() {
    }

    override fun onStopped() {

    }

    override fun onStarted() {

    }

    protected fun showMessage(message: String?) {
        // A null message is shown as an empty string.
        ViewUtils.showMessage(this, message ?: "")
    }

    /** Shows [fragment] in this screen's [containerId]. */
    protected fun addChildFragment(containerId: Int, fragment: Fragment) {
        // replace drops any fragment already in the container, and commit schedules the
        // transaction instead of running it at once.
        childFragmentManager.beginTransaction().replace(containerId, fragment).commit()
    }

    /** A room-check screen has nothing to redo on its own; the retry button asks it again. */
    protected open fun retry() {
    }

    /** The step this screen hands on when it is done: its own, which completes it. */
    protected open fun getNextState(): State = state

    /** Hands [nextState] to the parent StateManager, as applyState does. */
    protected fun navigateTo(nextState: State) {
        val parent = parentFragment
        // When neither the parent fragment nor the activity is a StateManager, the state is
        // dropped without effect.
        if (parent is StateManager) parent.setState(nextState) else (activity as? StateManager)?.setState(nextState)
    }

    /**
     * requireParentFragment throws when there is no parent fragment, and the cast throws when the
     * parent does not implement EnvStateChangeListener.
     */
    protected fun dispatchEnvState(baseState: EnvironmentBaseState) {
        (requireParentFragment() as EnvStateChangeListener).onEnvStateChanged(baseState)
    }
}
