/*
 * Generic single-method interface returning a T with no arguments.
 */
package unnamed;

public interface wx2<T> {
    T a();
}
