package unnamed

import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.seltevex.android.sdk.proview.R
import java.lang.ref.WeakReference

/**
 * The room recording's countdown: shows the time left as "mm:ss" in the timer and keeps the
 * remaining millis in the timer's tag, which the stop tap reads to know how long was recorded.
 */
class EnvRecordingCountDownTimer(fragment: EnvRecordingFragment, millisInFuture: Long, interval: Long) : CountDownTimer(millisInFuture, interval) {
    /**
     * Weak, so a running timer does not keep a closed fragment alive. Ticks after the view is gone
     * do nothing.
     */
    private val reference = WeakReference(fragment)

    override fun onTick(millisUntilFinished: Long) = show(millisUntilFinished)

    override fun onFinish() = show(0L)

    private fun show(millis: Long) {
        val view = reference.get()?.view ?: return
        val timer = view.findViewById<View>(R.id.record).findViewById<AppCompatTextView>(R.id.tvTimer)
        // Rounds up, so the display reaches 00:00 only at the end. 61,001 ms shows 01:02, and 1 ms
        // shows 00:01.
        val seconds = (millis + 999) / 1000
        // The raw millis go in the tag, not the rounded seconds.
        timer.tag = millis
        timer.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
    }
}
