package unnamed

import android.app.Activity
import com.google.android.material.snackbar.Snackbar
import com.seltevex.android.sdk.proview.utils.viewmodelstates.Message

/**
 * Shows [message] in a short toast.
 */
fun Activity.showToast(message: String) {
    ViewUtils.showToast(this, message)
}

/**
 * Shows an error's message in a short toast: its text, else its string resource.
 */
fun Activity.showError(message: Message) {
    // Goes through showToast, so it shows in a short toast as well.
    showToast(ViewUtils.getMessageText(message, this))
}

/**
 * Shows [message] in a long snackbar at the bottom of the screen's content.
 */
fun Activity.showSnackBar(message: String) {
    // android.R.id.content is the content root, so this works on any screen that has set its
    // layout.
    Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show()
}
