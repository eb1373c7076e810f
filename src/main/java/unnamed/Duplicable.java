/*
 * Combines MessageBuilder with Cloneable and adds copy(), which returns another Duplicable.
 */
package unnamed;

public interface Duplicable extends MessageBuilder, Cloneable {
    Duplicable copy();
}
