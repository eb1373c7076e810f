/*
 * Marker interface that combines Copyable with the standard Cloneable marker and adds no methods
 * of its own.
 */
package unnamed;

public interface Duplicable2 extends Copyable, Cloneable {
}
