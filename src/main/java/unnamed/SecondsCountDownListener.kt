package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * Publishes a countdown's time left in whole seconds and runs [onDone] when it finishes. Integer
 * division truncates, so 2999 ms left is posted as 2 seconds; zero is posted before [onDone] runs.
 */
class SecondsCountDownListener(
    private val secondsLeft: MutableLiveData<Int>,
    private val onDone: () -> Unit
) : CountDownTimer2.CountDownListener {

    override fun onTick(millisLeft: Long) {
        secondsLeft.postValue((millisLeft / 1000).toInt())
    }

    override fun onTimerProgress(timeRemainingMillis: Long) {
        secondsLeft.postValue((timeRemainingMillis / 1000).toInt())
    }

    override fun onElapsedTimeUpdated(timeElapsed: Long) {}

    override fun onElapsedTimeTick(timeElapsed: Long) {}

    override fun onActionIntervalExpired(actionDurationMillis: Long) {}

    override fun onTimeUp() {}

    override fun onCancel() {}

    override fun onFinish() {
        secondsLeft.postValue(0)
        onDone()
    }

    override fun onStop() {}
}
