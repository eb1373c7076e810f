/*
 * React Native event named topChange that carries text and an event count. dispatchTo packs text,
 * eventCount and the view tag (as target) into a map and sends it to the emitter, addressed to
 * that same tag.
 */
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;

public class TopChangeEvent extends RctEvent<TopChangeEvent> {
    public int eventCount;
    public String text;

    public TopChangeEvent(int i, String str, int i2) {
        super(i);
        this.text = str;
        this.eventCount = i2;
    }

    @Override
    public String getEventName() {
        return "topChange";
    }

    @Override
    public void dispatchTo(RCTEventEmitter rCTEventEmitter) {
        int viewTag = this.viewTag;
        WritableMap createMap = Arguments.createMap();
        createMap.putString("text", this.text);
        createMap.putInt("eventCount", this.eventCount);
        createMap.putInt("target", this.viewTag);
        rCTEventEmitter.receiveEvent(viewTag, "topChange", createMap);
    }
}
