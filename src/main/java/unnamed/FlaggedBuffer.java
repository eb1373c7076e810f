/*
 * An abstract base with no members; subclasses supply all behavior.
 */
package unnamed;

public abstract class FlaggedBuffer {
}
