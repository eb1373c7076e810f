/*
 * Wraps one private SharedPreferences file as a string key-value store. The constructor opens the
 * file once, and both reads and writes go through that one instance. Writes skip null values, and
 * reads never return null.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppConfig implements PreferenceStore {
    public SharedPreferences prefs;

    public AppConfig(Context context) {
        if (context == null) {
            Intrinsics.throwParameterIsNullException("context");
            throw null;
        }
        // Mode 0 is Context.MODE_PRIVATE, so the file is private to this app.
        SharedPreferences sharedPreferences = context.getSharedPreferences("SeltevexCandidate", 0);
        Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "context.getSharedPrefere…    Context.MODE_PRIVATE)");
        this.prefs = sharedPreferences;
    }


    @Override // unnamed.PreferenceStore
    public void putValue(String key, String value) {
        // A null value is dropped rather than stored, so the key keeps whatever value it held
        // before.
        if (value != null) {
            prefs.edit().putString(key, value).apply();
        }
    }


    /**
     * The stored string, or "" when the key is missing.
     */
    public String getString(String key) {
        return getString(key, "");
    }

    @Override // unnamed.PreferenceStore
    public String getString(String key, String defaultValue) {
        if (key == null) {
            Intrinsics.throwParameterIsNullException("key");
            throw null;
        } else if (defaultValue != null) {
            String string = prefs.getString(key, defaultValue);
            return string != null ? string : "";
        } else {
            Intrinsics.throwParameterIsNullException("default");
            throw null;
        }
    }
}
