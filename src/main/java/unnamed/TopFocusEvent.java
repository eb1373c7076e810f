/*
 * React Native focus event for one view, sent under the name topFocus with the view tag as its
 * target.
 */
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;

public class TopFocusEvent extends RctEvent<TopFocusEvent> {
    public TopFocusEvent(int viewId) {
        super(viewId);
    }

    @Override
    public void dispatch(RCTEventEmitter rctEventEmitter) {
        int viewTag = this.viewTag;
        WritableMap eventData = Arguments.createMap();
        // The payload repeats the view tag under target, next to the tag passed to receiveEvent.
        eventData.putInt("target", this.viewTag);
        rctEventEmitter.receiveEvent(viewTag, "topFocus", eventData);
    }

    @Override
    public boolean canCoalesce() {
        // Returning false means queued focus events are never merged, so each one reaches
        // JavaScript.
        return false;
    }

    @Override
    public String getEventName() {
        return "topFocus";
    }
}
