package unnamed;

/**
 * Worker that runs tasks off the main thread.
 */
public class BackgroundWorker {
}
