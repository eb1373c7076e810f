package unnamed

import androidx.appcompat.widget.AppCompatTextView
import com.seltevex.android.sdk.proview.R

/**
 * Posted when the recorder's countdown starts: once the 5-second sample time is over, the record
 * button the countdown disabled takes taps again.
 */
class RecordTimeoutRunnable(private val fragment: AudioCheckFragment) : Runnable {
    override fun run() {
        // The fragment's view must still exist when this runs, since findViewById is called on it
        // directly.
        fragment.mView.findViewById<AppCompatTextView>(R.id.bt_record).isEnabled = true
    }
}
