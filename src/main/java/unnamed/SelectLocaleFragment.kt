package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.seltevex.candidate.reliance.R

/**
 * The language row of the landing screens: shows the current language and opens the language
 * list; the hosting activity (a SelectLocaleBottomSheetDialog.ISelectLocale) restarts on a pick.
 */
class SelectLocaleFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_select_locale, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is read each time the view is created, so after the activity restarts on a pick the
        // row shows the new language.
        view.findViewById<TextView>(R.id.tvCurrentLocale).text =
            LocaleManager(view.context).getCurrentLocale().displayName
        view.setOnClickListener {
            // The whole row opens the sheet. childFragmentManager ties the sheet to this fragment,
            // and the tag lets the manager find it again.
            SelectLocaleBottomSheetDialog().show(childFragmentManager, "SelectLocaleBottomSheetDialog")
        }
    }
}
