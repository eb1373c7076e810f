/*
 * Gives an object of type T each time get is called.
 */
package unnamed;

public interface ObjectSupplier<T> {
    T get();
}
