package unnamed;

/**
 * Runs tasks; the owner of a CancelFutureCallback.
 */
public class TaskRunner {
}
