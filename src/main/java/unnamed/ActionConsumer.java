package unnamed;

import io.reactivex.functions.Consumer;

/**
 * An Rx consumer of a view model's action results (errors, updates), handed to subscribe.
 */
public interface ActionConsumer<T> extends Consumer<T> {
}
