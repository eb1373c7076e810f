/*
 * String values stored and read back by key.
 */
package unnamed;

/**
 * Key-value string storage.
 */
public interface PreferenceStore {
    void putValue(String key, String value);

    String getString(String key, String defaultValue);
}
