/*
 * Caches SharedPreferences values per path and serves them through ValueLoader.getValue. Instances
 * sit in the static instances map keyed by path, under the PreferencesCache class lock that both
 * getInstance and the static synchronized clearInstances take. getValue loads the whole
 * preferences map once with double-checked locking on the volatile cache field and then answers
 * each key from that snapshot.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;

import androidx.annotation.GuardedBy;
import androidx.collection.ArrayMap;

import java.util.Map;

public final class PreferencesCache implements ValueLoader {

    @GuardedBy("SharedPreferencesLoader.class")
    public static final Map<String, PreferencesCache> instances = new ArrayMap<>();

    public SharedPreferences preferences;
    public SharedPreferences.OnSharedPreferenceChangeListener listener;
    public volatile Map<String, ?> cache;
    public Object lock = new Object();

    public static PreferencesCache getInstance(Context context, String path) {
        if (DirectBootUtils.isDirectBootMode()) {
            throw null;
        }
        synchronized (PreferencesCache.class) {
            PreferencesCache loader = instances.get(path);
            if (loader != null) {
                return loader;
            }
            StrictMode.ThreadPolicy originalPolicy = StrictMode.allowThreadDiskReads();
            try {
                throw null;
            } finally {
                StrictMode.setThreadPolicy(originalPolicy);
            }
        }
    }

    public static synchronized void clearInstances() {
        for (PreferencesCache loader : instances.values()) {
            // Each instance's change listener is unregistered before the map is emptied, so
            // dropped instances no longer get preference callbacks.
            loader.preferences.unregisterOnSharedPreferenceChangeListener(loader.listener);
        }
        instances.clear();
    }

    @Override
    public final Object getValue(String key) {
        Map<String, ?> cache = this.cache;
        // The first check reads the volatile field without locking; the second check inside the
        // lock keeps two threads from both calling getAll.
        if (cache == null) {
            synchronized (this.lock) {
                cache = this.cache;
                if (cache == null) {
                    // Disk reads are allowed only around getAll, and the previous StrictMode
                    // policy is restored in finally even if the read throws.
                    StrictMode.ThreadPolicy originalPolicy = StrictMode.allowThreadDiskReads();
                    try {
                        cache = preferences.getAll();
                        this.cache = cache;
                    } finally {
                        StrictMode.setThreadPolicy(originalPolicy);
                    }
                }
            }
        }

        if (cache != null) {
            // A key missing from the snapshot yields null, the same as a stored null value.
            return cache.get(key);
        }
        return null;
    }
}
