package unnamed

import com.seltevex.candidate.engageapp.base.permissions.BasePermissionActivity

/**
 * Tells why a permission is needed to reach support, in the screen's permission dialog (which
 * the user may cancel).
 */
fun contactSupport(activity: BasePermissionActivity, message: String) {
    // Only the dialog is shown here; nothing else is sent or opened.
    activity.showPermissionDeniedDialog(message, true)
}
