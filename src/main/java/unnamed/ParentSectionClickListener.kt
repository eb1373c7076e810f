package unnamed

import android.view.View

/**
 * Hides the question list of the parent section fragment on click.
 */
class ParentSectionClickListener(private val fragment: PlaylistParentFragment?) : View.OnClickListener {
    override fun onClick(view: View) {
        // Throws if constructed with a null fragment; the click is ignored unless the grandparent
        // is a BaseSectionFragment.
        val parentFragment = fragment!!.parentFragment
        if (parentFragment is BaseSectionFragment) {
            parentFragment.hideQuestionList()
        }
    }
}
