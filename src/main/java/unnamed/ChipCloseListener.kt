package unnamed

import android.view.View
import com.google.android.material.chip.Chip
import com.seltevex.candidate.datasouce.remote.models.status.UploadStatus
import com.seltevex.candidate.reliance.R

/**
 * The close icon of an attached file's chip: drops the chip and its file from the essay answer; a
 * file already uploaded is kept in the answer marked for deletion. When no chip is left the empty
 * chip group is hidden and adding an attachment is offered again, as EssayAnswerFragment.resetAnswer
 * does.
 */
class ChipCloseListener(private val fragment: EssayAnswerFragment, private val chip: Chip) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The cast throws ClassCastException unless fileChipGroup is a ViewGroup.
        val chipGroup = fragment.mView.findViewById<View>(R.id.fileChipGroup) as android.view.ViewGroup
        // The chip is removed first, so the childCount check below already sees it gone.
        chipGroup.removeView(chip)
        // This is null when the chip has no entry; then only the view is removed.
        val file = fragment.fileChips.firstOrNull { it.first == chip }?.second
        if (file != null && file.status == UploadStatus.UPLOADED) {
            // A file already on the server stays in the answer, marked, so that saving deletes it
            // there (EssayInterviewViewModel.saveAnswer).
            file.markedForDeletion = true
        } else {
            fragment.fileChips.removeAll { it.first == chip }
        }
        // Count the group's views, not fileChips, because uploaded files stay in the list.
        if (chipGroup.childCount == 0) {
            chipGroup.hide()
            fragment.mView.findViewById<View>(R.id.groupAddAttachment).show()
        }
    }
}
