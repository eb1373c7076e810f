package unnamed

import timber.log.Timber

/**
 * Sends Timber's log calls to logcat, tagged with the calling class.
 */
class LogTree : Timber.DebugTree()
