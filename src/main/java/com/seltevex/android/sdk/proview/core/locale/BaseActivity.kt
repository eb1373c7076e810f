package com.seltevex.android.sdk.proview.core.locale

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import java.util.Locale

/**
 * Base of the SDK screens: each screen is shown in the language its subclass names, whatever the
 * host app's own locale.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * The language code the screen is shown in.
     */
    abstract fun getLanguageCode(): String

    override fun attachBaseContext(newBase: Context) {
        val locale = Locale(getLanguageCode())
        Locale.setDefault(locale)
        val configuration = Configuration(newBase.resources.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        super.attachBaseContext(newBase.createConfigurationContext(configuration))
    }
}
