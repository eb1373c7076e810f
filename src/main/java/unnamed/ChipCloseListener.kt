package unnamed

import android.view.View
import com.google.android.material.chip.Chip
import com.seltevex.candidate.reliance.R

/**
 * The close icon of an attached file's chip: drops the chip and its file from the essay answer.
 * When no file is left the empty chip group is hidden and adding an attachment is offered again,
 * as EssayAnswerFragment.resetAnswer does.
 */
class ChipCloseListener(private val fragment: EssayAnswerFragment, private val chip: Chip) : View.OnClickListener {
    override fun onClick(v: View?) {
        val chipGroup = fragment.mView.findViewById<View>(R.id.fileChipGroup) as android.view.ViewGroup
        chipGroup.removeView(chip)
        fragment.fileChips.removeAll { it.first == chip }
        if (fragment.fileChips.isEmpty()) {
            chipGroup.hide()
            fragment.mView.findViewById<View>(R.id.groupAddAttachment).show()
        }
    }
}
