package unnamed;

/**
 * Receiver of a stream's items (NetworkSubscriber hands its results to one).
 */
public interface Emitter<T> {
}
