/*
 * An abstract class with two type parameters and no members.
 */
package unnamed;

public abstract class MapBase<T, U> {
}
