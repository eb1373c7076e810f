/*
 * Holds touch state: the device's scaled touch slop, read once from ViewConfiguration, plus public
 * down position, down time, listener and gesture flags for callers to update.
 */
package unnamed;

import android.content.Context;
import android.view.ViewConfiguration;

public class TouchTracker {

    public final float touchSlop;
    public float downX;
    public float downY;
    public long downTime;
    public TouchListener listener = null;
    public boolean isLongPress = false;
    public boolean isMoving = false;

    public TouchTracker(Context context) {
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public interface TouchListener {
    }
}
