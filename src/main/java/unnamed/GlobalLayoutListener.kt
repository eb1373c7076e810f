/*
 * On each layout pass, reveals the parent section's scroll-down arrow when the answer's objective
 * scroll view can still scroll downward.
 */
package unnamed

import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import com.seltevex.candidate.engageapp.R

class GlobalLayoutListener(
    private val fragment: McqAnswerFragment,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // A positive direction asks about scrolling down. The arrow is only shown here, never
        // hidden.
        val canScrollDown = fragment.mcqAnswerView.findViewById<NestedScrollView>(R.id.objectiveScrollView)
            .canScrollVertically(1)
        if (fragment.parentFragment is BaseFragment2){
            val parent = fragment.parentFragment as BaseSectionFragment
            if (canScrollDown && !parent.mView.findViewById<AppCompatImageView>(R.id.ivScrollDown).isVisible) {
                parent.mView.findViewById<AppCompatImageView>(R.id.ivScrollDown).show()
            }
        }
    }
}
