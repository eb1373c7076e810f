package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import com.seltevex.candidate.reliance.R

/**
 * Tells the candidate that the recorded answer had too few words. Its one button closes it and
 * tells the listener.
 */
class TbiStatusDialog : DialogFragment() {

    /**
     * Not saved with the fragment: null after recreation, when a click only closes the dialog.
     */
    var listener: Listener? = null

    interface Listener {
        fun onPositiveClick()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_tbi_status, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<AppCompatButton>(R.id.btnTbiStatusOkay).setOnClickListener {
            // Allowing state loss keeps a click made after state is saved from throwing; the
            // listener is told after dismissal.
            dismissAllowingStateLoss()
            listener?.onPositiveClick()
        }
    }
}
