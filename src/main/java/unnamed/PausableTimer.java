package unnamed;

import android.os.CountDownTimer;

/**
 * The SDK's pausable timer as PauseTimerCoroutine sees it: its state, the platform timer under it,
 * its mode, the time it has left and the listener told of a pause.
 */
public class PausableTimer {
    public State state = State.UNKNOWN;
    public CountDownTimer countDownTimer;
    public Mode mode = Mode.COUNT_DOWN;
    public long remaining;
    public Listener listener;

    /**
     * Sets remaining only; a running countDownTimer keeps its own count.
     */
    public static void updateRemaining(PausableTimer timer, long remaining) {
        timer.remaining = remaining;
    }

    /**
     * Starts as UNKNOWN and COUNT_DOWN until something sets them.
     */
    public enum State { UNKNOWN, PLAY, PAUSE, RESUME }

    public enum Mode { COUNT_DOWN, COUNT_UP }

    public interface Listener {
        void onPause();
    }
}
