/*
 * Sends a view's layout box to React Native as a topLayout event and reuses instances through a
 * shared pool. obtain takes a pooled event, or creates one when the pool is empty, and overwrites
 * every field. recycle returns the event to the pool, so the same object may be handed out again
 * by a later obtain.
 */
package unnamed;

import android.os.SystemClock;

import androidx.core.util.Pools;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;

public class LayoutEvent extends RctEvent<LayoutEvent> {

    /**
     * SynchronizedPool lets threads acquire and release concurrently. At most 20 idle events are
     * kept, and a release into a full pool is dropped.
     */
    public static final Pools.SynchronizedPool<LayoutEvent> POOL = new Pools.SynchronizedPool<>(20);

    public static LayoutEvent obtain(int viewId, int left, int top, int width, int height) {
        LayoutEvent event = POOL.acquire();
        if (event == null) {
            event = new LayoutEvent();
        }
        // Every field is set here because an event taken from the pool still holds the values from
        // its last use.
        event.viewTag = viewId;
        event.timestampMs = SystemClock.uptimeMillis();
        event.initialized = true;
        event.left = left;
        event.top = top;
        event.width = width;
        event.height = height;
        return event;
    }

    public int top;
    public int width;
    public int height;
    public int left;

    @Override
    public void dispatchTo(RCTEventEmitter eventEmitter) {
        WritableMap size = Arguments.createMap();
        size.putDouble("x", DatabaseEncryptionDetector.toDip(left));
        size.putDouble("y", DatabaseEncryptionDetector.toDip(top));
        size.putDouble("width", DatabaseEncryptionDetector.toDip(width));
        size.putDouble("height", DatabaseEncryptionDetector.toDip(height));
        WritableMap payload = Arguments.createMap();
        payload.putMap("layout", size);
        // The payload carries the view tag again as target, alongside the nested layout map of x,
        // y, width and height.
        payload.putInt("target", this.viewTag);

        eventEmitter.receiveEvent(this.viewTag, getEventName(), payload);
    }

    @Override
    public void recycle() {
        POOL.release(this);
    }

    @Override
    public String getEventName() {
        return "topLayout";
    }
}
