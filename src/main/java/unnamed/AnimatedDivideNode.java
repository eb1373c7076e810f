/*
 * Computes an animated value by dividing the first input node's total value by each later input's
 * total value in turn. Input nodes are looked up by id through the shared nodes manager on every
 * update, so their current values are always used. For inputs 12, 3 and 2 the result is 12 / 3 =
 * 4, then 4 / 2 = 2.
 */
package unnamed;

import com.facebook.react.bridge.JSApplicationCausedNativeException;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

/**
 * Animated node that is the result of dividing the values of its input nodes.
 */
 public class AnimatedDivideNode extends ValueAnimatedNode {

  public final int[] mInputNodes;
   public final NativeAnimatedNodesManager nodesManager;

  /**
   * The config's "input" array must hold integer node ids; their order sets dividend and divisors.
   */
  public AnimatedDivideNode(ReadableMap config, NativeAnimatedNodesManager nativeAnimatedNodesManager) {
     nodesManager = nativeAnimatedNodesManager;
    ReadableArray inputNodes = config.getArray("input");
    mInputNodes = new int[inputNodes.size()];
    for (int i = 0; i < mInputNodes.length; i++) {
      mInputNodes[i] = inputNodes.getInt(i);
    }
  }

  @Override
  public void update() {
    // With no inputs the loop does nothing and the previous value is kept; with one input the
    // value equals that input.
    for (int i = 0; i < mInputNodes.length; i++) {
      AnimatedNode node = nodesManager.getNodeById(mInputNodes[i]);
      if (node == null || !(node instanceof ValueAnimatedNode)) {
        throw new JSApplicationCausedNativeException("Illegal node ID set as an input for Animated.divide node");
      }
      double inputValue = ((ValueAnimatedNode) node).getTotalValue();
      if (i == 0) {
        value = inputValue;
      } else {
        // Only divisors are checked for zero, so a zero first input gives 0.
        if (inputValue == 0) {
          throw new JSApplicationCausedNativeException(
            "Detected a division by zero in Animated.divide node");
        }
        value /= inputValue;
      }
    }
  }
}
