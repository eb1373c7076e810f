/*
 * Binds a fixed list of locales to list rows, each showing the locale's display name and a
 * selected indicator kept only on the row equal to the current locale. A tap hands that row's
 * locale to the listener. The adapter never changes its list or current locale itself, so moving
 * the mark needs a new adapter.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.seltevex.candidate.reliance.R

/**
 * One row per language, in the given order; the row of [currentLocale] carries the selected mark.
 */
class LocaleAdapter(
    private val locales: List<AppLocale>,
    private val currentLocale: AppLocale,
    private val listener: OnLocaleSelectedListener
) : RecyclerView.Adapter<LocaleAdapter.LocaleViewHolder>() {

    interface OnLocaleSelectedListener {
        fun onLocaleSelected(locale: AppLocale)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocaleViewHolder =
        LocaleViewHolder(ViewUtils.inflate(parent.context, R.layout.listitem_select_locale, parent))

    override fun getItemCount(): Int = locales.size

    override fun onBindViewHolder(holder: LocaleViewHolder, position: Int) {
        val locale = locales[position]
        holder.itemView.findViewById<TextView>(R.id.txtLocale).text = locale.displayName
        val indicator = holder.itemView.findViewById<AppCompatImageView>(R.id.imgIndicatorSelected)
        // Both branches are needed because holders are recycled: a holder last bound to the
        // selected row must have its indicator hidden again.
        if (locale == currentLocale) ViewUtils.show(indicator) else ViewUtils.hide(indicator)
        holder.itemView.setOnClickListener { listener.onLocaleSelected(locale) }
    }

    class LocaleViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
