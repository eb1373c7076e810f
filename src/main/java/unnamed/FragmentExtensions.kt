package unnamed

import androidx.fragment.app.Fragment

/**
 * Replaces what this fragment's container shows with [fragment].
 */
fun Fragment.replaceFragment(containerId: Int, fragment: Fragment) {
    // Delegates to ViewUtils so Kotlin callers can use the receiver form.
    ViewUtils.replaceFragment(this, containerId, fragment)
}
