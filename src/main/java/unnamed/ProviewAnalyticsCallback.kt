package unnamed

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.seltevex.candidate.engageapp.CandidateApplication

/**
 * Passes the proctoring SDK's analytics on to the app: its events go to Firebase Analytics under
 * the SDK's own names, its exceptions to the application's exception reporting.
 */
class ProviewAnalyticsCallback(private val application: CandidateApplication) : AnalyticsEventCallback {

    override fun onEvent(eventName: String?, bundle: Bundle?) {
        // Unnamed events are dropped; a null bundle is logged as an event with no parameters.
        if (eventName == null) return
        FirebaseAnalytics.getInstance(application).logEvent(eventName, bundle)
    }

    override fun onException(exception: Exception) {
        // Exceptions go only to the application, not to Analytics.
        application.reportException(exception)
    }
}
