/*
 * Animated node that, on each update, starts an animation of the value node toward another node's
 * current total value. At construction it takes the ids and a deep copy of the animation config
 * from the map. update writes the target's total value into that copy under "toValue" and then
 * calls startAnimatingNode.
 */
package unnamed;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReadableMap;

public class StartAnimatingNodeOperation extends AnimatedNode {
    public final NativeAnimatedNodesManager nodesManager;
    public final int animationId;
    public final int toValueNodeId;
    public final int valueNodeId;
    public final JavaOnlyMap animationConfig;

    public StartAnimatingNodeOperation(ReadableMap paramReadableMap, NativeAnimatedNodesManager paramNativeAnimatedNodesManager) {
        this.nodesManager = paramNativeAnimatedNodesManager;
        this.animationId = paramReadableMap.getInt("animationId");
        this.toValueNodeId = paramReadableMap.getInt("toValue");
        this.valueNodeId = paramReadableMap.getInt("value");
        this.animationConfig = JavaOnlyMap.deepClone(paramReadableMap.getMap("animationConfig"));
    }

    @Override
    public void update() {
        // The node found by toValueNodeId must be a ValueAnimatedNode for this cast.
        this.animationConfig.putDouble("toValue", ((ValueAnimatedNode) this.nodesManager.getNodeById(this.toValueNodeId)).getTotalValue());
        this.nodesManager.startAnimatingNode(this.animationId, this.valueNodeId, this.animationConfig, null);
    }
}
