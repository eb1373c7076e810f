package unnamed

import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.seltevex.android.sdk.proview.feature.base.State
import com.seltevex.android.sdk.proview.feature.preflight.feature.environment.states.EnvironmentBaseState

abstract class EnvironmentCheckFragment : BaseStateFragment(), PreflightScreen {

    override val state = State.ENV_CHECK

    /**
     * Returns true only when every listed permission is granted. If any is missing, a permission
     * request is started as well.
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

        // Runtime permission checks run only above API 22. On older versions the result is always
        // true.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            var deniedPermissionsCount = 0
            requiredPermissions.forEach {
                if (ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED) {
                    // This counter goes up for each permission that is granted.
                    deniedPermissionsCount = deniedPermissionsCount.inc()
                }
            }

            // Permissions count as held only when the number granted equals the number required.
            if (deniedPermissionsCount != requiredPermissions.size) {
                hasPermissions = false
            }

        }

        if (!hasPermissions) {
            PermissionRequester.requestPermissions(this)
        }
        return hasPermissions
    }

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

    /**
     * The parent fragment must implement EnvStateChangeListener; if it does not, the cast throws.
     */
    protected fun dispatchEnvState(baseState: EnvironmentBaseState) {
        (requireParentFragment() as EnvStateChangeListener).onEnvStateChanged(baseState)
    }
}
