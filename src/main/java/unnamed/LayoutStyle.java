package unnamed;

/**
 * The style a LayoutNode is laid out with.
 */
public class LayoutStyle {
}
