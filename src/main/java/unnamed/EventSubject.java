package unnamed;

/**
 * A subject that carries values of type T to those who listen (the names of {@link Registry2}).
 * No caller reads or feeds it yet.
 */
public interface EventSubject<T> {
}
