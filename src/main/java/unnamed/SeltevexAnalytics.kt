package unnamed

import android.os.Bundle

/**
 * The app's analytics: set up once, switched on and off, told which candidate is using the app,
 * which screens are shown and which actions happen, and about handled exceptions.
 */
interface SeltevexAnalytics {
    fun initialize()
    fun start()
    fun stop()
    fun reset()
    fun identify(user: AnalyticsUser)
    fun trackScreen(screen: ScreenName, properties: Bundle?)
    /**
     * properties defaults to null, so Kotlin callers may pass the event alone.
     */
    fun trackEvent(event: CompletionEvent, properties: Bundle? = null)
    fun logException(exception: Exception)
}
