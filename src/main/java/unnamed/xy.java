package unnamed;

/**
 * Frame callbacks: a receives each frame's time in nanoseconds.
 */
public final class xy {
    public interface a {
        /**
         * Called once per frame with that frame's time in nanoseconds.
         */
        void a(long frameTimeNanos);
    }
}
