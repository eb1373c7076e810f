package unnamed

import android.util.Log
import timber.log.Timber

/**
 * Tree planted when SDK logging is off: only warnings and errors reach logcat.
 */
class ReleaseTree : Timber.Tree() {
    override fun isLoggable(tag: String?, priority: Int): Boolean {
        // Verbose, debug and info are dropped; WARN, ERROR and ASSERT pass.
        return priority >= Log.WARN
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        Log.println(priority, tag ?: "Proview", message)
    }
}
