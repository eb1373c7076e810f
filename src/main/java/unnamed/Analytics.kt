@file:JvmName("Analytics")

package unnamed

import android.os.Bundle
import com.seltevex.candidate.engageapp.CandidateApplication

/**
 * Reports to the app's analytics that [screen] is shown.
 */
@JvmOverloads
fun trackScreen(screen: ScreenName, properties: Bundle? = null) {
    // @JvmOverloads lets Java leave out properties; null properties are passed on as null.
    CandidateApplication.getSeltevexAnalyticsInstance().trackScreen(screen, properties)
}

/**
 * Reports [event] to the app's analytics.
 */
@JvmOverloads
fun trackEvent(event: CompletionEvent, properties: Bundle? = null) {
    CandidateApplication.getSeltevexAnalyticsInstance().trackEvent(event, properties)
}
