package unnamed

import android.app.Activity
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
    showToast(ViewUtils.getMessageText(message, this))
}
