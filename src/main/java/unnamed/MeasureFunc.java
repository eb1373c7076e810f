package unnamed;

/**
 * Measures a LayoutNode's content.
 */
public interface MeasureFunc {
}
