package unnamed;

/**
 * The result of measuring a LayoutNode.
 */
public class LayoutResult {
}
