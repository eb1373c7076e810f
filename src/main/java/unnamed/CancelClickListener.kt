package unnamed

import android.content.DialogInterface

/**
 * "Cancel" of the permanently-denied dialog: only closes it.
 */
object CancelClickListener : DialogInterface.OnClickListener {
    /**
     * A null dialog does nothing. Which button was pressed does not matter here.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
