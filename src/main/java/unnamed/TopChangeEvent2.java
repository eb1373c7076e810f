/*
 * A React Native event that delivers one boolean to JavaScript under the name "topChange". The
 * payload is a map holding the view tag as "target" and the boolean as "value".
 */
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;

public class TopChangeEvent2 extends RctEvent<TopChangeEvent2> {
  public final boolean value;

  public TopChangeEvent2(int reactTag, boolean value) {
    super(reactTag);
    this.value = value;
  }

  @Override
  public String getEventName() {
    return "topChange";
  }

  @Override
  public short getCoalescingKey() {
    // Every instance returns key 0, so the key never tells events with different values apart.
    return 0;
  }

  @Override
  public void dispatch(RCTEventEmitter rctEventEmitter) {
    int target = viewTag;
    WritableMap eventToSend = Arguments.createMap();
    eventToSend.putInt("target", viewTag);
    eventToSend.putBoolean("value", value);
    rctEventEmitter.receiveEvent(target, "topChange", eventToSend);
  }
}
