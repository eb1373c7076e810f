package unnamed;

/**
 * The completion source of a chunk transfer's task.
 */
public class TaskResultSource<T> extends TaskCompletionSource<T> {
}
