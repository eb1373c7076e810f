/*
 * Keeps a running value that moves by each change of an input value node and is clamped to
 * [minValue, maxValue] after every step. A reversal in the input therefore moves the result back
 * at once instead of waiting for the input to come back into range.
 */
package unnamed;

import com.facebook.react.bridge.JSApplicationCausedNativeException;
import com.facebook.react.bridge.ReadableMap;

/**
 * Adds each change of the input node's value to this node's value and clamps the result between min and max.
 */
public class AnimatedDiffClampNode extends ValueNode {
    public final double minValue;
    public final double maxValue;
    public final int inputNodeId;
    /**
     * Input value seen at the previous update. Because it starts at 0, the first update counts the
     * input's whole value as one change: an input of 80 with max 50 gives 50.
     */
    public double lastValue;
    public final AnimatedNodeRegistry manager;

    public AnimatedDiffClampNode(ReadableMap config, AnimatedNodeRegistry manager) {
        this.manager = manager;
        this.inputNodeId = config.getInt("input");
        this.minValue = config.getDouble("min");
        this.maxValue = config.getDouble("max");
        this.lastValue = 0;
        this.value = 0;
    }

    @Override
    public void update() {
        AnimatedGraphNode inputNode = manager.getNode(inputNodeId);
        // Both a missing id and a node that is not a value node are rejected.
        if (inputNode == null || !(inputNode instanceof ValueNode)) {
            throw new JSApplicationCausedNativeException("Illegal node ID set as an input for Animated.DiffClamp node");
        }
        double inputValue = ((ValueNode) inputNode).getValue();
        // Example with min 0 and max 50: value 40 with the input going from 10 to 30 gives a diff
        // of 20, and 60 clamps to 50. The input then falling to 25 gives a diff of -5 and a value
        // of 45.
        double diff = inputValue - lastValue;
        lastValue = inputValue;
        value = Math.min(Math.max(value + diff, minValue), maxValue);
    }
}
