/*
 * Subclasses expose the thread their loop runs on.
 */
package unnamed;

public abstract class EventLoopBase {
    public abstract Thread getThread();
}
