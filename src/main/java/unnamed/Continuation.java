package unnamed;

/**
 * Work to do with a task once it completes (see Task.f); then gives the continuation's result.
 */
public interface Continuation<TResult, TContinuationResult> {
    Object then(Task task) throws Exception;
}
