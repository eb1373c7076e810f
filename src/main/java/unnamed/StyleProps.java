package unnamed;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.ReactStylesDiffMap;

/** A text fragment's style props: React Native's ReactStylesDiffMap over the fragment's attribute map. */
public class StyleProps extends ReactStylesDiffMap {
    public StyleProps(ReadableMap props) {
        // The map goes straight to ReactStylesDiffMap, and nothing is added to it here.
        super(props);
    }
}
