/*
 * Shows the app language on a locale-selection screen and relaunches itself when the bottom sheet
 * reports a new locale. Codes are kept under "key_current_locale" in the private
 * "SeltevexCandidate" preferences. Unless the stored code is English, the code picks the first
 * AppLocale whose code equals the device's default language, falling back to English.
 * chooseInitialLocale runs that match before any code is saved, stores the result and reports it
 * to analytics. onCreate repeats the match to label the current-language text and wires both views
 * to SelectLocaleClickListener.
 */
package com.seltevex.candidate.engageapp.feature.locale;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.seltevex.candidate.engageapp.CandidateApplication;
import com.seltevex.candidate.engageapp.core.BaseActivity;
import com.seltevex.candidate.reliance.R;

import java.util.HashMap;
import java.util.Locale;

import unnamed.Analytics;
import unnamed.AppConfig;
import unnamed.AppLocale;
import unnamed.CompletionEvent;
import unnamed.Intrinsics;
import unnamed.Logger;
import unnamed.SelectLocaleClickListener;
import unnamed.ScreenName;
import unnamed.SelectLocaleBottomSheetDialog;
import unnamed.ViewUtils;

public final class SelectLocaleActivity extends BaseActivity implements SelectLocaleBottomSheetDialog.ISelectLocale {
    /**
     * Lazily created map from view id to the view found for it, filled only by findCachedViewById.
     */
    public HashMap viewCache;

    public View findCachedViewById(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A null lookup is stored but still reads back as null, so ids without a view are searched
        // again on every call.
        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    /**
     * Ignores the selected locale. It adds two flags to this activity's own intent and starts it
     * again, rebuilding the screen. The flags stay on the stored intent, so each change adds them
     * again.
     */
    @Override
    public void onLocaleChanged(AppLocale selectedLocale) {
        Intent intent = this.getIntent();
        this.setIntent(intent.addFlags(268435456));
        intent = this.getIntent();
        this.setIntent(intent.addFlags(32768));
        this.startActivity(this.getIntent());

    }

    /**
     * Acts only when the helper's stored "key_current_locale" is empty, that is, before any code
     * has been saved.
     */
    public static final void chooseInitialLocale(SelectLocaleActivity context) {
        AppLocale defaultLocale = null;
        AppLocale appCurrentLocale = null;
        // chosenLocale feeds the analytics event and defaultLocale the stored code; both start as
        // English, so finding no match leaves English.
        AppLocale chosenLocale = AppLocale.ENGLISH;
        defaultLocale = AppLocale.ENGLISH;
        if (Intrinsics.areEqual(CandidateApplication.Accessors.getSharedPreferenceHelper().getString("key_current_locale", ""), "")) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("SeltevexCandidate", 0);
            Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "context.getSharedPrefere\u2026    Context.MODE_PRIVATE)");
            String code = new AppConfig(context).getString("key_current_locale");
            if (code == null) {
                Intrinsics.throwParameterIsNullException("code");
            }
            // Only a code other than English's triggers the device-language search, and that
            // includes an empty code; an English code keeps English.
            if (!Intrinsics.areEqual(code, AppLocale.ENGLISH.getCode())) {
                AppLocale[] locales = AppLocale.values();
                AppLocale matchedLocale = null;
                int index = 0;
                int length = locales.length;

                while (true) {
                    if (index >= length) {
                        matchedLocale = null;
                        break;
                    }

                    AppLocale candidate = locales[index];
                    String candidateCode = candidate.getCode();
                    Locale systemLocale = Locale.getDefault();
                    Intrinsics.checkExpressionValueIsNotNull(systemLocale, "Locale.getDefault()");
                    // The AppLocale code is compared with Locale.getDefault().getLanguage(), so
                    // only the language part of the device locale counts.
                    AppLocale appLocale = Intrinsics.areEqual(candidateCode, systemLocale.getLanguage()) ? candidate : null;
                    if (appLocale != null) {
                        matchedLocale = candidate;
                        break;
                    }

                    ++index;
                }

                // Example: if the second AppLocale's code equals the device language, the loop
                // breaks at index 1 and that locale is saved; if none match, English stays.
                if (matchedLocale != null) {
                    defaultLocale = matchedLocale;
                }
            }

            try {
                // The chosen code is written to the "SeltevexCandidate" preferences in private
                // mode; a failure is only logged and the analytics step still runs.
                String finalCode = defaultLocale.getCode();
                if (finalCode != null) {
                    sharedPreferences.edit().putString("key_current_locale", finalCode).apply();
                }
            } catch (Exception exception) {
                Logger logger = Logger.INSTANCE;
                logger.e((Throwable) exception);
            }
            // The code is read back after the write and matched again, so the analytics event
            // comes from this second match rather than from defaultLocale directly.
            String appCurrentLanguage = new AppConfig(context).getString("key_current_locale");
            if (appCurrentLanguage == null) {
                Intrinsics.throwParameterIsNullException("code");
            }

            if (!Intrinsics.areEqual(appCurrentLanguage, AppLocale.ENGLISH.getCode())) {
                AppLocale[] deviceLocales = AppLocale.values();
                int index = 0;
                int length = deviceLocales.length;

                // Exits at the first match or once the index passes the end; in the latter case
                // appCurrentLocale stays null and chosenLocale stays English.
                while (true) {
                    AppLocale appLocale;
                    if (index < length) {
                        AppLocale deviceLocale = deviceLocales[index];
                        String deviceCode = deviceLocale.getCode();
                        Locale systemLocale = Locale.getDefault();
                        Intrinsics.checkExpressionValueIsNotNull(systemLocale, "Locale.getDefault()");
                        appLocale = Intrinsics.areEqual(deviceCode, systemLocale.getLanguage()) ? deviceLocale : null;
                        if (appLocale == null) {
                            ++index;
                            continue;
                        }

                        appCurrentLocale = deviceLocale;
                    }

                    if (appCurrentLocale != null) {
                        chosenLocale = appCurrentLocale;
                    }
                    break;
                }
            }

            Bundle bundle = new Bundle();
            // The display name, not the code, is sent as "chosen_language".
            bundle.putString("chosen_language", chosenLocale.getDisplayName());
            Analytics.trackEvent(CompletionEvent.CHOOSE_LANGUAGE, bundle);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_select_locale);
        TextView localeTextView = (TextView) ((SelectLocaleActivity) this).findCachedViewById(R.id.tvCurrentLocale);
        Intrinsics.checkExpressionValueIsNotNull(localeTextView, "tvCurrentLocale");
        SharedPreferences prefs = this.getSharedPreferences("SeltevexCandidate", 0);
        Intrinsics.checkExpressionValueIsNotNull(prefs, "context.getSharedPrefere\u2026    Context.MODE_PRIVATE)");
        String code = "";
        // A null from getString is replaced by the empty string, which then goes on to the
        // device-language match.
        String storedCode = prefs.getString("key_current_locale", "");
        if (storedCode != null) {
            code = storedCode;
        }

        AppLocale locale = AppLocale.ENGLISH;
        // As in chooseInitialLocale, the label is the AppLocale matching the device language, not
        // a lookup of the stored code. English is shown when the stored code is English or nothing
        // matches.
        if (!Intrinsics.areEqual(code, locale.getCode())) {
            AppLocale[] appLocaleList = AppLocale.values();

            int index = 0;
            for (int localeLength = appLocaleList.length; index < localeLength; ++index) {
                AppLocale deviceLocale = appLocaleList[index];
                String deviceCode = deviceLocale.getCode();
                Locale systemLocale = Locale.getDefault();
                Intrinsics.checkExpressionValueIsNotNull(systemLocale, "Locale.getDefault()");
                AppLocale selectedLocale = Intrinsics.areEqual(deviceCode, systemLocale.getLanguage()) ? deviceLocale : null;
                if (selectedLocale != null) {
                    locale = deviceLocale;
                    break;
                }
            }
        }
        localeTextView.setText(locale.getDisplayName());

        Button button = (Button) ((SelectLocaleActivity) this).findCachedViewById(R.id.btnNext);
        // Both click listeners share one class and are told apart by the first argument: 0 for the
        // Next button, 1 for the language text.
        button.setOnClickListener(new SelectLocaleClickListener(0, this));
        TextView textView = (TextView) ((SelectLocaleActivity) this).findCachedViewById(R.id.tvCurrentLocale);
        textView.setOnClickListener(new SelectLocaleClickListener(1, this));
        ScreenName screen = ScreenName.SELECT_LANGUAGE_SCREEN;
        // The screen view is tracked on every creation, including relaunches from onLocaleChanged.
        CandidateApplication.Accessors.getSeltevexAnalyticsInstance().trackScreen(screen, null);

    }
}
