package unnamed

import android.content.DialogInterface

/**
 * Declines a confirmation: the dialog closes and nothing else happens.
 */
object GoBackListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Only dismisses; what the dialog asked to confirm is left undone.
        dialog.dismiss()
    }
}
