package unnamed;

/**
 * An Rx consumer of values of type T.
 */
public interface ActionConsumer<T> extends io.reactivex.functions.Consumer<T> {
}
