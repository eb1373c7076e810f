package unnamed;

/**
 * Observer of the values an Observable emits.
 */
public interface ValueObserver<T> {
}
