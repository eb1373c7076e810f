package unnamed

import android.os.CountDownTimer
import android.widget.TextView
import com.seltevex.android.sdk.proview.R
import java.lang.ref.WeakReference

/**
 * Shows the remaining recording time of the microphone test as "mm:ss" in tv_record_time. The
 * fragment is held weakly so a running timer does not keep a destroyed fragment alive.
 */
class RecordingCountDownTimer(fragment: VolumeCheckFragment, millisInFuture: Long, interval: Long) : CountDownTimer(millisInFuture, interval) {
    private val reference = WeakReference(fragment)

    override fun onTick(millisUntilFinished: Long) {
        show(millisUntilFinished)
    }

    override fun onFinish() {
        // Forces 00:00, since the last tick may stop above zero.
        show(0L)
    }

    private fun show(millis: Long) {
        val fragment = reference.get() ?: return
        // A fragment that is not added may have no view, so such ticks are dropped.
        if (!fragment.isAdded) return
        // Integer division floors: 65999 ms shows as 01:05.
        val seconds = millis / 1000
        fragment.mView.findViewById<TextView>(R.id.tv_record_time).text = String.format("%02d:%02d", seconds / 60, seconds % 60)
    }
}
