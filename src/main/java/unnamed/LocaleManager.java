package unnamed;

import android.content.Context;

import java.util.Locale;

public final class LocaleManager {
    public PreferenceStore prefs;

    public LocaleManager(Context context) {
        this.prefs = new AppConfig(context);
    }

    public final AppLocale getCurrentLocale() {
        AppLocale english = AppLocale.ENGLISH;
        String code = this.prefs.getString("key_current_locale", "");
        // A missing stored code reads as "", which is not English and so goes to the device
        // language below.
        if (code == null) {
            Intrinsics.throwParameterIsNullException("code");
            throw null;
        } else if (Intrinsics.areEqual(code, english.getCode())) {
            return english;
        } else {
            // Otherwise follow the device language if it is supported
            AppLocale match = null;
            // Any stored code other than English reaches this loop. Only the device language is
            // compared, not the stored code.
            for (AppLocale language : AppLocale.values()) {
                if (Intrinsics.areEqual(language.getCode(), Locale.getDefault().getLanguage())) {
                    match = language;
                    break;
                }
            }
            return match != null ? match : english;
        }
    }

    public final boolean setLocale(AppLocale language) {
        try {
            this.prefs.putValue("key_current_locale", language.getCode());
            return true;
        } catch (Exception e) {
            Logger.INSTANCE.e(e);
            return false;
        }
    }
}
