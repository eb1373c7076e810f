/*
 * Handles clicks for an EssayAnswerFragment, where id picks the action and target is cast to that
 * fragment type. A target of another type throws ClassCastException. Id 0 moves on or requests
 * permissions, and id 1 toggles the question panel along with the arrow, the review checkbox and
 * the answer background.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.seltevex.candidate.engageapp.R
import com.seltevex.candidate.reliance.R as AppR
import net.cachapa.expandablelayout.ExpandableLayout

class ToggleClickListener(@JvmField val id: Int, @JvmField val target: Any?) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Any id other than 0 or 1 throws NullPointerException.
        when (id) {
            0 -> {
                val fragment = target as EssayAnswerFragment
                // Requests the storage permissions unless they are already granted
                if (PermissionUtils.hasPermissions(fragment.requireActivity(), *PermissionRequests.permissions)) {
                    // When the permissions are already granted, no system dialog appears and the
                    // fragment's handler runs at once; otherwise the request uses code 8.
                    fragment.onPermissionGranted()
                } else {
                    fragment.requestPermissions(PermissionRequests.permissions, 8)
                }
            }
            1 -> {
                val fragment = target as EssayAnswerFragment
                // A selected arrow means the panel is open. When selected is true the panel
                // collapses and the arrow flips to false; when it is false the panel expands and
                // the arrow flips to true.
                val questionParentIsCollapsed = fragment.mView.findViewById<AppCompatImageView>(R.id.ivExpandCollapse).isSelected
                if (questionParentIsCollapsed) {
                    fragment.mView.findViewById<ExpandableLayout>(R.id.questionParentLayout).collapse()
                } else {
                    fragment.mView.findViewById<ExpandableLayout>(R.id.questionParentLayout).expand()
                }
                fragment.mView.findViewById<AppCompatImageView>(R.id.ivExpandCollapse).isSelected = !questionParentIsCollapsed
                val isSelected = fragment.mView.findViewById<AppCompatImageView>(R.id.ivExpandCollapse).isSelected
                // The review checkbox follows the new selection, so it is visible while the panel
                // is expanded and hidden while it is collapsed.
                if (fragment.parentFragment is BaseFragment2) {
                    (fragment.parentFragment as BaseSectionFragment).setReviewCheckboxVisible(isSelected)
                }
                // The expanded (selected) state gets the top shadow drawable, and collapsing sets
                // the background to null.
                if (fragment.mView.findViewById<AppCompatImageView>(R.id.ivExpandCollapse).isSelected) {
                    fragment.mView.findViewById<ConstraintLayout>(R.id.answerParentLayout).background = ContextCompat.getDrawable(fragment.requireContext(), AppR.drawable.bg_top_shadow)
                } else {
                    fragment.mView.findViewById<ConstraintLayout>(R.id.answerParentLayout).background = null
                }
            }
            else -> throw NullPointerException()
        }
    }
}
