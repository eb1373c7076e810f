package unnamed;

import android.util.SparseArray;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.JSApplicationIllegalArgumentException;
import com.facebook.react.bridge.ReadableMap;

/**
 * Keeps the nodes of the native animated graph by id and the animations started on them.
 */
public class NativeAnimatedNodesManager implements AnimatedNodeRegistry {
    public final SparseArray<AnimatedNode> animatedNodes = new SparseArray<>();
    public final SparseArray<ReadableMap> activeAnimations = new SparseArray<>();

    /**
     * Null when no node has this id.
     */
    public AnimatedNode getNodeById(int id) {
        return animatedNodes.get(id);
    }

    @Override
    public AnimatedGraphNode getNode(int id) {
        return getNodeById(id);
    }

    /**
     * Starts animation animationId on the value node animatedNodeTag with its config; the node must
     * exist and be a value node.
     */
    public void startAnimatingNode(int animationId, int animatedNodeTag, ReadableMap animationConfig, Callback endCallback) {
        // The node is looked up by tag, which is separate from animationId.
        AnimatedNode node = animatedNodes.get(animatedNodeTag);
        if (node == null) {
            throw new JSApplicationIllegalArgumentException("Animated node with tag " + animatedNodeTag + " does not exist");
        }
        // Only value nodes can be animated; any other node kind is rejected before anything is
        // stored.
        if (!(node instanceof ValueAnimatedNode)) {
            throw new JSApplicationIllegalArgumentException("Animated node should be of type " + ValueAnimatedNode.class.getName());
        }
        // A later start with the same animationId replaces the stored config. endCallback is not
        // kept.
        activeAnimations.put(animationId, animationConfig);
    }
}
