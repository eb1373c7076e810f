package unnamed;

/**
 * A batch of log requests sent together.
 */
public abstract class LogRequestBatch {
}
