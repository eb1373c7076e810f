package unnamed;

import androidx.annotation.Nullable;

import com.facebook.react.bridge.ReadableMap;

public class ValueAnimatedNode extends AnimationDriver {
    /**
     * value starts as NaN, so getTotalValue is NaN until a value is set. For example, offset 10
     * plus value 5 gives 15.
     */
    public double value = Double.NaN;
    public double offset = 0;
    public Object tag = null;

    public @Nullable ValueListener listener;

    public double getTotalValue() {
        return offset + value;
    }

    public ValueAnimatedNode() {
    }

    public ValueAnimatedNode(ReadableMap config) {
        value = config.getDouble("value");
        offset = config.getDouble("offset");
    }
}
