package unnamed

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.seltevex.candidate.utils.customviews.generic.LockableScrollView

/**
 * Lets the candidate drag the handle under the automated question panel while recording: the
 * guideline that bounds the panel follows the finger, as a share of the screen height, and never
 * goes past maxPercent.
 */
class DragQuestionTouchListener(
    val questionLayout: ConstraintLayout,
    val dragView: AppCompatImageView,
    val scrollView: LockableScrollView,
    val guideline: Guideline,
    val screenHeight: Int,
    val maxPercent: Float
) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_MOVE) {
            // rawY is in screen coordinates, so it is divided by the screen height. E.g. rawY 600
            // on a 2000 px screen gives 0.3, which is then capped at maxPercent.
            val percent = (event.rawY / screenHeight).coerceIn(0f, maxPercent)
            guideline.setGuidelinePercent(percent)
        }
        // Every event is consumed, including DOWN, because a view that ignores DOWN gets no MOVE
        // events after it.
        return true
    }
}
