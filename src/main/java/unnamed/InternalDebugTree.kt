package unnamed

import timber.log.Timber

/**
 * Logcat tree for the SDK's internal debugging: the tag names the file, line and method that
 * logged.
 */
class InternalDebugTree : Timber.DebugTree() {
    override fun createStackElementTag(element: StackTraceElement): String {
        // Gives tags such as (Foo.kt:42)#load.
        return "(${element.fileName}:${element.lineNumber})#${element.methodName}"
    }
}
