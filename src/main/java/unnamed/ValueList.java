/*
 * An empty generic interface that only names a type T.
 */
package unnamed;

public interface ValueList<T> {
}
