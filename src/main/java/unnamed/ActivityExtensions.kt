package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Replaces what this activity's container shows with [fragment].
 */
fun FragmentActivity.replaceFragment(containerId: Int, fragment: Fragment) {
    // commit() runs later, not at once, and throws if the activity's state was already saved.
    supportFragmentManager.beginTransaction().replace(containerId, fragment).commit()
}

/**
 * Broadcasts a result code with its message to the SDK receivers and closes the screen. Codes 104
 * to 106 are hardware check results, read under "hw_check_key_code"; the others are pre-flight
 * results, read under "preflight_key_code". The message always goes under "preflight_key_message".
 */
fun Activity.sendErrorAndFinish(code: Int, extras: Bundle? = null, message: String) {
    val intent = Intent("com.seltevex.sdk.proview-sdk")
    // Extras go in first, so the code and message put after them replace same-named keys.
    extras?.let { intent.putExtras(it) }
    // The range is inclusive: 104, 105 and 106 go under the hardware check key.
    intent.putExtra(if (code in 104..106) "hw_check_key_code" else "preflight_key_code", code)
    intent.putExtra("preflight_key_message", message)
    sendBroadcast(intent)
    // The broadcast is sent before finishing, so receivers get the result as the screen closes.
    finish()
}
