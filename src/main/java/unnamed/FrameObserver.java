package unnamed;

import android.view.Choreographer;

/**
 * Posts frame callbacks to the UI thread's Choreographer. One shared instance, created on the UI
 * thread by its first user; each posted callback fires once, on the next frame.
 */
public class FrameObserver {

    public static FrameObserver instance;

    /**
     * Choreographer.getInstance is per thread, so the instance must be made on the UI thread.
     */
    private final Choreographer choreographer = Choreographer.getInstance();

    public void postFrameCallback(FrameCallback callback) {
        choreographer.postFrameCallback(callback.frameCallback);
    }

    /** Hears the frame time (nanoseconds) of the frame it was posted for. */
    public abstract static class FrameCallback {
        /**
         * One wrapper per FrameCallback, so posting it again reuses the same Choreographer
         * callback.
         */
        final Choreographer.FrameCallback frameCallback = new Choreographer.FrameCallback() {
            @Override
            public void doFrame(long frameTimeNanos) {
                onFrame(frameTimeNanos);
            }
        };

        public abstract void onFrame(long frameTimeNanos);
    }
}
