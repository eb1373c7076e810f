package unnamed;

/**
 * One log request of a LogRequestBatch.
 */
public abstract class LogRequest {
}
