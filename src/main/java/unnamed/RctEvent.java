package unnamed;

import android.os.SystemClock;

import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.RCTEventEmitter;

/**
 * A React Native view event that keeps its view tag in viewTag, with its time and whether it is
 * initialized (a pooled event sets these itself). dispatch hands the event to dispatchTo, which by
 * default sends the event's name and data for the view; when the event is disposed, recycle lets a
 * pooled event go back to its pool.
 */
public abstract class RctEvent<T extends RctEvent> extends Event<T> {
    public int viewTag;
    public long timestampMs;
    public boolean initialized;

    /**
     * This form leaves viewTag at 0 and initialized false; a pooled event sets them when reused.
     */
    protected RctEvent() {
        super();
    }

    protected RctEvent(int viewTag) {
        super(viewTag);
        this.viewTag = viewTag;
        // uptimeMillis stops in deep sleep, so these times compare only with each other, never
        // with wall-clock time.
        this.timestampMs = SystemClock.uptimeMillis();
        this.initialized = true;
    }

    @Override
    public void onDispose() {
        recycle();
    }

    /**
     * Empty by default; a pooled subclass overrides it to go back to its pool.
     */
    public void recycle() {
    }

    @Override
    public void dispatch(RCTEventEmitter rctEventEmitter) {
        dispatchTo(rctEventEmitter);
    }

    public void dispatchTo(RCTEventEmitter rctEventEmitter) {
        rctEventEmitter.receiveEvent(viewTag, getEventName(), getEventData());
    }
}
