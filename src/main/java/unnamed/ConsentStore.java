package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps, per key, when its heartbeat was last sent (in the preferences FirebaseAppHeartBeat).
 * hasConsent tells whether a heartbeat is due at timestamp: the first one is, later ones once a
 * day; a due heartbeat is recorded as sent.
 */
public class ConsentStore {
    /**
     * One day in milliseconds: 24 * 60 * 60 * 1000.
     */
    public static final long HEARTBEAT_INTERVAL_MILLIS = 86400000L;

    public static ConsentStore instance;

    public final SharedPreferences preferences;

    public ConsentStore(Context context) {
        this.preferences = context.getSharedPreferences("FirebaseAppHeartBeat", Context.MODE_PRIVATE);
    }

    /**
     * synchronized, so two callers of one instance cannot both find the same heartbeat due.
     */
    public synchronized boolean hasConsent(String key, long timestamp) {
        if (preferences.contains(key)) {
            // Example: last sent at 1000 and timestamp 86401000 gives exactly one day, so it is
            // due. At 86400999 it is not.
            if (timestamp - preferences.getLong(key, -1L) >= HEARTBEAT_INTERVAL_MILLIS) {
                // apply writes to disk later, but the in-memory value changes at once, so the next
                // call sees it.
                preferences.edit().putLong(key, timestamp).apply();
                return true;
            }
            return false;
        }
        // The first heartbeat for a key is always due and is recorded as sent.
        preferences.edit().putLong(key, timestamp).apply();
        return true;
    }
}
