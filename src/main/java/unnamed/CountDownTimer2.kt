package unnamed

import android.os.CountDownTimer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * A pausable countdown over [millisInFuture]. The Android timer is rebuilt from the time left on
 * every resume, so pausing and resuming keeps the elapsed time. Timer callbacks run on the main
 * thread; stop() and cancel() notify on the caller's thread.
 */
class CountDownTimer2 @JvmOverloads constructor(
    private val millisInFuture: Long,
    private val listener: CountDownListener,
    private val timerType: TimerType = TimerType.COUNT_DOWN,
    private val interval: Long = 1000,
    private val actionInterval: Long? = null
) {

    interface CountDownListener {
        /** Each tick, with the time left in milliseconds. */
        fun onTick(millisLeft: Long)

        /** The time left when the timer is resumed. */
        fun onTimerProgress(timeRemainingMillis: Long)

        /** The time run so far, when the timer is paused. */
        fun onElapsedTimeUpdated(timeElapsed: Long)

        /** Each tick, with the time run so far in milliseconds. */
        fun onElapsedTimeTick(timeElapsed: Long)

        /** Once per run, when the time run reaches the action interval. */
        fun onActionIntervalExpired(actionDurationMillis: Long)

        /** The whole duration has run out. */
        fun onTimeUp()

        fun onCancel()

        fun onFinish()

        fun onStop()
    }

    enum class TimerType { COUNT_DOWN }

    enum class State { UNKNOWN, PLAY, PAUSE, RESUME, STOP, RESET, FINISH }

    @JvmField
    var state: State = State.UNKNOWN

    /**
     * Updated on each tick and kept across a pause, so resume can rebuild the timer from it.
     */
    private var millisLeft: Long = millisInFuture

    /**
     * Cleared only by reset, so the action interval fires once per full run, even across pause and
     * resume.
     */
    private var actionIntervalReported = false

    @JvmField
    var countDownTimer: CountDownTimer = newTimer(millisInFuture)

    val timeElapsedMillis: Long
        get() = millisInFuture - millisLeft

    val isFinished: Boolean
        get() = state == State.FINISH

    private fun newTimer(millis: Long): CountDownTimer {
        // A fresh Android timer per run, because a CountDownTimer always restarts from its full
        // length.
        return object : CountDownTimer(millis, interval) {
            override fun onTick(millisUntilFinished: Long) {
                millisLeft = millisUntilFinished
                listener.onTick(millisLeft)
                listener.onElapsedTimeTick(timeElapsedMillis)
                // Checked on ticks only, so it fires on the first tick at or past actionInterval,
                // not at that exact moment.
                if (actionInterval != null && !actionIntervalReported && timeElapsedMillis >= actionInterval) {
                    actionIntervalReported = true
                    listener.onActionIntervalExpired(actionInterval)
                }
            }

            override fun onFinish() {
                // Set to 0 because the last onTick may have reported a little time left.
                millisLeft = 0
                state = State.FINISH
                listener.onTimeUp()
                listener.onFinish()
            }
        }
    }

    /** Starts a new or reset timer; a running or paused one is left as it is. */
    fun start() {
        GlobalScope.launch(Dispatchers.Main, block = TimerStartCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    fun pause() {
        // Runs on the main thread, where the tick callbacks also change state.
        GlobalScope.launch(Dispatchers.Main) {
            if (state == State.PLAY || state == State.RESUME) {
                state = State.PAUSE
                countDownTimer.cancel()
                listener.onElapsedTimeUpdated(timeElapsedMillis)
            }
        }
    }

    /**
     * Continues a paused or stopped timer from the time it had left; a timer not yet started (or
     * cancelled) is started instead.
     */
    fun resume() {
        GlobalScope.launch(Dispatchers.Main) {
            // UNKNOWN and RESET go through start(); millisLeft is not used for them here.
            if (state == State.UNKNOWN || state == State.RESET) {
                start()
            } else if (state == State.PAUSE || state == State.STOP) {
                // Rebuilt from millisLeft; restarting the old timer would begin again from its
                // full length.
                countDownTimer = newTimer(millisLeft)
                countDownTimer.start()
                state = State.RESUME
                listener.onTimerProgress(millisLeft)
            }
        }
    }

    /** Holds a running timer where it is; resume() continues it. */
    fun stop() {
        // Cancelled in any state, but only a running timer becomes STOP and notifies.
        countDownTimer.cancel()
        if (state == State.PLAY || state == State.RESUME) {
            state = State.STOP
            listener.onStop()
        }
    }

    /** Ends the run; the next start begins again from the full duration. */
    fun cancel() {
        // millisLeft is left as it is; the RESET state makes resume() call start() instead of
        // continuing.
        countDownTimer.cancel()
        state = State.RESET
        listener.onCancel()
    }

    /** Back to the full duration, ready to start again. */
    fun reset() {
        // Cancelled before it is replaced, so the old timer can no longer tick into this object.
        countDownTimer.cancel()
        millisLeft = millisInFuture
        actionIntervalReported = false
        countDownTimer = newTimer(millisInFuture)
        state = State.UNKNOWN
    }
}
