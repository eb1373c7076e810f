/*
 * Bottom sheet listing every AppLocale, with the current one taken from LocaleManager, that
 * switches the app language when a different entry is picked. The adapter calls back into
 * onLocaleSelected. After a successful change, the host activity, or failing that the parent
 * fragment, is told through ISelectLocale and the sheet closes.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.seltevex.candidate.reliance.R
import kotlinx.android.synthetic.main.bottomsheet_dialog_fragment_select_locale.view.*
import java.util.Locale

class SelectLocaleBottomSheetDialog: BottomSheetDialogFragment(), LocaleAdapter.OnLocaleSelectedListener {

    private lateinit var localeHelper: LocaleManager

    interface ISelectLocale {
        fun onLocaleChanged(locale: AppLocale)
    }

    /**
     * Set here so it exists before onCreateView reads the current locale.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        localeHelper = LocaleManager(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =
            inflater.inflate(R.layout.bottomsheet_dialog_fragment_select_locale, container, false)

        // Entries appear in the enum's declaration order.
        val locales = AppLocale.values().toList()
        val currentLocale = localeHelper.getCurrentLocale()

        view.recyclerLocales.adapter =
            LocaleAdapter(locales, currentLocale, this)
        view.recyclerLocales.layoutManager =
            LinearLayoutManager(context)

        return view
    }

    override fun onLocaleSelected(locale: AppLocale) {
        val appConfig = AppConfig(
            context ?: run {
                showToast("Failed to set language, please try again!")
                return
            }
        )
        var currentLocale =
            appConfig.getString("key_current_locale")
        // A stored code other than English resolves to the locale of the device language
        if (currentLocale != AppLocale.ENGLISH.code) {
            // For example, a stored code other than English's, on a device whose language matches
            // no AppLocale code, falls back to English's code.
            currentLocale = AppLocale.values().find { it.code == Locale.getDefault().language }
                ?.code ?: AppLocale.ENGLISH.code
        }
        // Picking the effective locale again returns before tracking, so the sheet stays open.
        if (currentLocale == locale.code)
            return
        val bundle = Bundle()
        bundle.putString("chosen_language", locale.displayName)
        trackEvent(CompletionEvent.CHOOSE_LANGUAGE, bundle)
        if (localeHelper.setLocale(locale)) {
            // At most one listener is told: the parent fragment only when the activity does not
            // implement ISelectLocale.
            if (activity is ISelectLocale)
                (activity as ISelectLocale).onLocaleChanged(locale)
            else if (parentFragment is ISelectLocale)
                (parentFragment as ISelectLocale).onLocaleChanged(locale)
            dismiss()
        } else {
            showToast("Failed to set language, please try again!")
        }
    }


}
