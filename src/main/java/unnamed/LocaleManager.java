package unnamed;

import android.content.Context;

import java.util.Locale;

public final class LocaleManager {
    public PreferenceStore prefs;

    public LocaleManager(Context context) {
        this.prefs = new AppConfig(context);
    }

    public final AppLanguage getCurrentLocale() {
        AppLanguage english = AppLanguage.ENGLISH;
        String code = Utils.getString(this.prefs, "key_current_locale", null, 2, null);
        // A missing stored code throws here instead of falling back to English.
        if (code == null) {
            Intrinsics.throwParameterIsNullException("code");
            throw null;
        } else if (Intrinsics.areEqual(code, english.code)) {
            return english;
        } else {
            // Otherwise follow the device language if it is supported
            AppLanguage match = null;
            // Any stored code other than English reaches this loop. Only the device language is
            // compared, not the stored code.
            for (AppLanguage language : AppLanguage.values()) {
                if (Intrinsics.areEqual(language.code, Locale.getDefault().getLanguage())) {
                    match = language;
                    break;
                }
            }
            return match != null ? match : english;
        }
    }

    public final boolean setLocale(AppLanguage language) {
        try {
            this.prefs.putValue("key_current_locale", language.code);
            return true;
        } catch (Exception e) {
            AppLog.tree.error(e);
            return false;
        }
    }
}
