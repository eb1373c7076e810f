/*
 * Four named modes; the shown code gives them no behaviour beyond their order.
 */
package unnamed;

public enum BoxMode {
    NONE,
    BOX_NONE,
    BOX_ONLY,
    AUTO
}
