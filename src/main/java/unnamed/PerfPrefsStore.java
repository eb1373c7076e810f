/*
 * Writes string, float and long values to a private SharedPreferences file, opened lazily from the
 * Firebase application context on first write. Each put returns false while no context is
 * available, so a caller can retry later. Once opened, the preferences object is kept for the
 * store's lifetime.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.firebase.FirebaseApp;

@VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
public final class PerfPrefsStore {
    public SharedPreferences prefs;
    public PerfDefaults defaults = PerfDefaults.getInstance();
    public static PerfPrefsStore instance;

    // Returns null while the app instance is not available yet.
    @Nullable
    public static Context getAppContext() {
        Context context = null;
        try {
            FirebaseApp.getInstance();
        } catch (IllegalStateException ignored) {
            return context;
        }

        FirebaseApp app = FirebaseApp.getInstance();
        // getApplicationContext first checks that the app has not been deleted.
        return app.getApplicationContext();
    }

    /**
     * Opens the file only once: later calls, or a null context, leave prefs unchanged. Mode 0 is
     * Context.MODE_PRIVATE.
     */
    public final synchronized void initPrefs(Context app) {
        if (this.prefs == null && app != null) {
            this.prefs = app.getSharedPreferences("FirebasePerfSharedPrefs", 0);
        }

    }

    public final boolean putString2(String key, String value) {
        if (this.prefs == null) {
            // Example: if FirebaseApp is not yet initialized, getAppContext returns null, prefs
            // stays null and the write returns false.
            this.initPrefs(getAppContext());
            if (this.prefs == null) {
                return false;
            }
        }
        // A null value removes the key rather than storing null.
        if (value == null) {
            this.prefs.edit().remove(key).apply();
        } else {
            // apply updates memory at once and writes to disk asynchronously, so a true result
            // does not mean the disk write has finished.
            this.prefs.edit().putString(key, value).apply();
        }

        return true;
    }

    public final boolean putFloat2(String key, float value) {
        if (this.prefs == null) {
            this.initPrefs(getAppContext());
            if (this.prefs == null) {
                return false;
            }
        }
        this.prefs.edit().putFloat(key, value).apply();
        return true;
    }

    public final boolean putLong2(String key, long value) {
        if (this.prefs == null) {
            this.initPrefs(getAppContext());
            if (this.prefs == null) {
                return false;
            }
        }
        this.prefs.edit().putLong(key, value).apply();
        return true;
    }

}
