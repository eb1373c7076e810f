/*
 * A mount item that pairs a view tag with an event-emitter wrapper in two final fields; toString
 * builds a label from a fixed prefix and the tag.
 */
package unnamed;

import com.facebook.react.fabric.events.EventEmitterWrapper;

public class UpdateEventEmitterMountItem implements FabricMountItem {
    public final int reactTag;
    public final EventEmitterWrapper eventEmitter;

    public UpdateEventEmitterMountItem(int reactTag, EventEmitterWrapper eventEmitter) {
        this.reactTag = reactTag;
        this.eventEmitter = eventEmitter;
    }

    @Override
    public String toString() {
        return StringConcat.appendIntStr(StringConcat.newStringBuilder("UpdateEventEmitterMountItem ["), this.reactTag, "]");
    }
}
