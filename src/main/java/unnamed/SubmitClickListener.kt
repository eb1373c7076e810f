/*
 * On click, opens a submit confirmation dialog that carries the fragment's playlist counts under
 * arg_count_state. When the user confirms, it calls requirePresenter on the parent section
 * fragment. The fragment must not be null, because the !! throws otherwise.
 */
package unnamed

import android.os.Bundle
import android.view.View

class SubmitClickListener(private val fragment: PlaylistParentFragment?) : View.OnClickListener {
    override fun onClick(view: View) {
        val counts = fragment!!.playListCountState
        val dialog = SubmitConfirmationDialog()
        val bundle = Bundle()
        bundle.putParcelable("arg_count_state", counts)
        dialog.arguments = bundle
        dialog.listener = object : SubmitConfirmationDialog.OnConfirmListener {
            override fun onConfirm() {
                val parentFragment = fragment.parentFragment
                if (parentFragment is BaseSectionFragment) {
                    parentFragment.requirePresenter()
                }
            }
        }
        dialog.show(fragment.childFragmentManager, "SubmitConfirmationDialog")
    }
}
