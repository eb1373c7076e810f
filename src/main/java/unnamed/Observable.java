/*
 * Single-method contract for registering a ValueObserver that accepts T or any supertype of it.
 */
package unnamed;

public interface Observable<T> {
    void subscribe(final ValueObserver<? super T> observer);
}
