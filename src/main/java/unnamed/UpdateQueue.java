package unnamed;

/**
 * Queue of the updates measuring a LayoutNode produces.
 */
public class UpdateQueue {
}
