package unnamed;

/**
 * Key-value settings stored in a database.
 */
public interface KeyValueDb {
    /**
     * Stores value under key, replacing any value the key already had.
     */
    void insertOrReplaceKeyValue(String key, String value);
}
