package unnamed

import androidx.fragment.app.Fragment

/**
 * Shows [message] in a short toast; nothing is shown while the fragment has no activity.
 */
fun Fragment.showToast(message: String) {
    // activity is null once the fragment is detached; the toast is then skipped silently.
    activity?.showToast(message)
}
