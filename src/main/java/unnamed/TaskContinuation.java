package unnamed;

/** Work run when a task completes; gets the finished task and returns the next result. */
public interface TaskContinuation {
    /**
     * Declared to throw any Exception, so a continuation may fail with a checked one.
     */
    Object then(TaskImpl task) throws Exception;
}
