package unnamed

import android.content.Context
import com.seltevex.android.sdk.proview.utils.viewmodelstates.Message

/**
 * The message's own text, else its string resource, else an empty string.
 */
fun Message?.toText(context: Context): String = when {
    this == null -> ""
    // A non-null message wins even when empty; a resource id of 0 means none.
    message != null -> message
    messageResId != 0 -> context.getString(messageResId)
    else -> ""
}
