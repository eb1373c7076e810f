package unnamed;

/**
 * Times the proctor video segments: each time a segment's length has run, the timer is made ready
 * to start again and the listener is told, so it can save the segment and record the next.
 */
public final class TimerController implements CountDownTimer2.CountDownListener {
    /**
     * Length of one recorded segment, the camera fragment's default maximum recording duration.
     */
    public static final long SEGMENT_MILLIS = 30000L;

    public final Listener listener;
    public final CountDownTimer2 timer;

    public interface Listener {
        void onTimerElapsed();
    }

    public TimerController(Listener listener) {
        this.listener = listener;
        // 30000 ms per countdown, one 30-second segment.
        this.timer = new CountDownTimer2(SEGMENT_MILLIS, this);
    }

    @Override
    public void onFinish() {
        // Reset before the listener runs, so the timer is ready to start again when the listener
        // records the next segment.
        timer.reset();
        listener.onTimerElapsed();
    }

    /**
     * Only the finish matters here; every other callback does nothing.
     */
    @Override
    public void onTick(long millisLeft) {
    }

    @Override
    public void onTimerProgress(long timeRemainingMillis) {
    }

    @Override
    public void onElapsedTimeUpdated(long timeElapsed) {
    }

    @Override
    public void onElapsedTimeTick(long timeElapsed) {
    }

    @Override
    public void onActionIntervalExpired(long actionDurationMillis) {
    }

    @Override
    public void onTimeUp() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onStop() {
    }
}
