package unnamed;

/**
 * Store of files on disk that a ValidNameFilter filters.
 */
public class FileStore {
}
