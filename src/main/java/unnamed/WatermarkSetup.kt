package unnamed

import android.app.Activity
import android.view.View
import com.seltevex.candidate.engageapp.CandidateApplication
import com.seltevex.candidate.engageapp.feature.webview.watermark.WatermarkWebView
import com.seltevex.candidate.reliance.R

/**
 * Puts the session candidate's watermark on the question page of a freshly inflated answer view,
 * before anything is loaded into it. Nothing happens without a session or a question web view.
 */
class WatermarkSetup(activity: Activity, rootView: View) {
    init {
        // Null when the inflated layout has no questionWebView.
        val webView = rootView.findViewById<WatermarkWebView>(R.id.questionWebView)
        // Null when there is no session or when the session has no section.
        val sectionCandidate = CandidateApplication.getSession()?.getAssessmentSection()
        // When either is missing the page gets no watermark; no error is raised.
        if (webView != null && sectionCandidate != null) {
            webView.applyWatermark(sectionCandidate)
        }
    }
}
