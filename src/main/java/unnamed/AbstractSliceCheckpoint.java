package unnamed;

/**
 * Base type of SliceCheckpoint.
 */
public abstract class AbstractSliceCheckpoint {
}
