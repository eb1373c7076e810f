/*
 * A React Native event that reports a drawer's new state on a given view tag to JavaScript under
 * the name topDrawerStateChanged.
 */
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;

public class DrawerStateEvent extends RctEvent<DrawerStateEvent> {

    public final int drawerState;

    public DrawerStateEvent(int viewTag, int drawerState) {
        super(viewTag);
        this.drawerState = drawerState;
    }

    @Override
    public void dispatchTo(RCTEventEmitter rctEventEmitter) {
        WritableMap eventData = Arguments.createMap();
        // The int state is written into the payload as a double under the key drawerState.
        eventData.putDouble("drawerState", (double) drawerState);
        rctEventEmitter.receiveEvent(viewTag, getEventName(), eventData);
    }

    @Override
    public short getCoalescingKey() {
        return 0;
    }

    @Override
    public String getEventName() {
        return "topDrawerStateChanged";
    }

}
