/*
 * Trace.Listener implementation with no members of its own, used where a listener is required.
 */
package unnamed;

public class EmptyListener implements Trace.Listener {
}
