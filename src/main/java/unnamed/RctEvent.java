package unnamed;

import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.RCTEventEmitter;

/**
 * A React Native view event that keeps its view tag in viewTag. dispatch hands the event to
 * dispatchTo, which by default sends the event's name and data for the view.
 */
public abstract class RctEvent<T extends RctEvent> extends Event<T> {
    public final int viewTag;

    protected RctEvent(int viewTag) {
        super(viewTag);
        this.viewTag = viewTag;
    }

    @Override
    public void dispatch(RCTEventEmitter rctEventEmitter) {
        dispatchTo(rctEventEmitter);
    }

    public void dispatchTo(RCTEventEmitter rctEventEmitter) {
        rctEventEmitter.receiveEvent(viewTag, getEventName(), getEventData());
    }
}
