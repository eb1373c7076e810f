@file:JvmName("WatermarkExtensions")

package unnamed

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import com.seltevex.candidate.datasouce.remote.models.core.asc.AssessmentSectionCandidate
import com.seltevex.candidate.datasouce.remote.models.core.candidate.Candidate
import com.seltevex.candidate.engageapp.feature.webview.watermark.WatermarkWebView

/**
 * Tiles the candidate's id over the question page, turned by -40 degrees, so a copied screen shows
 * whose it was.
 */
fun WatermarkWebView.applyWatermark(candidate: Candidate) {
    // These are the mask constructor's defaults, except for the id text, the -40 turn and enabled,
    // which must be true for anything to be drawn.
    setWaterMarkText(
        WatermarkConfig(
            candidate.id.toString(), WatermarkPosition(0.0, 0.0, -40.0), 50, 16.0, true,
            Color.BLACK, Color.TRANSPARENT, Typeface.NORMAL, Paint.Style.FILL, 0, 0f, 0f, 0f, Color.TRANSPARENT
        )
    )
    // Redraws at once so the new watermark shows without waiting for another draw.
    invalidate()
}

/**
 * The watermark of the section's candidate; nothing is drawn when the section carries no candidate.
 */
fun WatermarkWebView.applyWatermark(sectionCandidate: AssessmentSectionCandidate) {
    sectionCandidate.candidate?.let { applyWatermark(it) }
}
