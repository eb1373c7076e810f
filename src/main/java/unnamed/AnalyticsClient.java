package unnamed;

/**
 * An analytics session: its API key, the device id it reports, and the store of its key-value
 * settings.
 */
public class AnalyticsClient {
    /**
     * Every field starts null and is set from outside; nothing here checks them.
     */
    public String apiKey;
    public String deviceId;
    public KeyValueDb dbHelper;
}
