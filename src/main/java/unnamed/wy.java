/*
 * Choreographer frame callback passing each frame time in nanoseconds to d's method a.
 */
package unnamed;

import android.view.Choreographer;

public class wy implements Choreographer.FrameCallback {

    public final xy.a d;

    public wy(xy.a frameListener) {
        this.d = frameListener;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        d.a(frameTimeNanos);
    }
}
