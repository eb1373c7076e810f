package unnamed;

/**
 * Queue of values; MatrixState keeps its matrices in one.
 */
public class TimedQueue<T> {
}
