/*
 * initialize must run first. Every other method except logException goes through the lateinit
 * firebaseAnalytics and throws UninitializedPropertyAccessException before it is set. logException
 * checks for a FirebaseApp instead.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * Firebase Analytics for screens, events and the user, Crashlytics for handled exceptions.
 * Without a Firebase configuration (no default FirebaseApp) exceptions are only logged.
 */
class AppAnalytics(private val context: Context) : SeltevexAnalytics {

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun initialize() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    override fun start() {
        firebaseAnalytics.setAnalyticsCollectionEnabled(true)
    }

    override fun stop() {
        firebaseAnalytics.setAnalyticsCollectionEnabled(false)
    }

    override fun reset() {
        firebaseAnalytics.resetAnalyticsData()
    }

    override fun identify(user: AnalyticsUser) {
        // Only the id is passed on; name, email and phone stay out of analytics.
        firebaseAnalytics.setUserId(user.id)
    }

    override fun trackScreen(screen: ScreenName, properties: Bundle?) {
        // Adds screen_name to a copy, so the caller's bundle is left unchanged; a null properties
        // gives a bundle holding screen_name alone.
        val bundle = Bundle(properties ?: Bundle())
        bundle.putString("screen_name", screen.name)
        firebaseAnalytics.logEvent("screen_view", bundle)
    }

    override fun trackEvent(event: CompletionEvent, properties: Bundle?) {
        // lowercase() uses the root locale, so a name FOO_BAR is logged as foo_bar on any device.
        firebaseAnalytics.logEvent(event.name.lowercase(), properties)
    }

    override fun logException(exception: Exception) {
        if (FirebaseApp.getApps(context).isEmpty()) {
            Timber.e(exception)
            return
        }
        FirebaseCrashlytics.getInstance().recordException(exception)
    }
}
