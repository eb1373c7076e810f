/*
 * A single boolean query that reports a checked state.
 */
package unnamed;

public interface CheckCondition {
    boolean isChecked();
}
