package unnamed;

/**
 * Maps a value to the task that continues with it.
 */
public interface Mapper2 {
    /**
     * Any exception thrown by apply reaches the caller unchanged.
     */
    Task apply(Object value) throws Exception;
}
