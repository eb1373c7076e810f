package unnamed;

/**
 * A value node whose value is read with getValue: the value plus its offset.
 */
public class ValueNode extends ValueAnimatedNode {
    /**
     * Reads getTotalValue, so the offset is always included.
     */
    public double getValue() {
        return getTotalValue();
    }
}
