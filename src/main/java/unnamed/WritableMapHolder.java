/*
 * Mutable holder for one WritableMap, which callers can replace after construction.
 */
package unnamed;

import com.facebook.react.bridge.WritableMap;

public class WritableMapHolder {
    public WritableMapHolder(WritableMap map) {
        this.map = map;
    }

    public WritableMap map = null;
}
