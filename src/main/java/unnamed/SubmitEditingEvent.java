/*
 * Carries a view id and a text to React Native's event emitter under the name topSubmitEditing, as
 * a map with target and text.
 */
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;

public class SubmitEditingEvent extends RctEvent<SubmitEditingEvent> {

    public String text;

    public SubmitEditingEvent(int viewId, String text) {
        super(viewId);
        this.text = text;
    }

    @Override
    public String getEventName() {
        return "topSubmitEditing";
    }

    @Override
    public boolean canCoalesce() {
        // Returning false keeps each of these events separate, so the dispatcher never merges it
        // with a later one for the same view.
        return false;
    }

    @Override
    public void dispatch(RCTEventEmitter rctEventEmitter) {
        WritableMap eventData = Arguments.createMap();
        eventData.putInt("target", this.viewTag);
        eventData.putString("text", text);
        rctEventEmitter.receiveEvent(viewTag, "topSubmitEditing", eventData);
    }
}
