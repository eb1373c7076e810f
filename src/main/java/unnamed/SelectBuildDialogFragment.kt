/*
 * Bottom sheet that lists build environments through LocaleSelectAdapter, marking the one stored
 * in shared preferences, and saves the user's pick. onBuildSelected writes the build type under
 * api-switch-build in the app's preferences file, the same key applySelectedBuildName reads. It
 * then passes the build to the host activity or else to the parent fragment, and closes the sheet.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.seltevex.candidate.engageapp.CandidateApplication
import com.seltevex.candidate.reliance.R
import kotlinx.android.synthetic.main.bottomsheet_dialog_fragment_select_locale.view.*

class SelectBuildDialogFragment : BottomSheetDialogFragment(), LocaleSelectAdapter.OnLocaleClickListener {

    override fun onBuildSelected(build: BuildEnvironment) {
        // Without a context, the choice is not saved and the failure message is shown instead.
        if (context != null) {
            // store the selected build in shared preferences
            val saved = try {
                val sharedPreferences =
                    CandidateApplication.getInstance().getSharedPreferences(
                        "SeltevexCandidate", Context.MODE_PRIVATE
                    )
                // apply() writes in the background, so true here means only that the edit was
                // queued without throwing.
                sharedPreferences.edit().putString("api-switch-build", build.buildType).apply()
                true
            } catch (e: Exception) {
                false
            }
            if (saved) {
                val activity = activity
                // The activity takes priority, and the parent fragment is told only when the
                // activity does not listen. The sheet closes even when neither one listens.
                if (activity is LocaleSelectAdapter.OnLocaleClickListener) {
                    activity.onBuildSelected(build)
                } else {
                    val fragment = parentFragment
                    if (fragment is LocaleSelectAdapter.OnLocaleClickListener) {
                        fragment.onBuildSelected(build)
                    }
                }
                dismiss()
            } else {
                val msg = getString(R.string.msg_switch_failed)
                ViewUtils.showMessage(this, msg)
            }
        } else {
            val msg = getString(R.string.msg_switch_failed)
            ViewUtils.showMessage(this, msg)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.bottomsheet_dialog_fragment_select_locale, container, false)

        // The adapter receives the stored build name and this fragment as its listener.
        view.recyclerLocales.adapter = LocaleSelectAdapter(applySelectedBuildName(), this)
        view.recyclerLocales.layoutManager = LinearLayoutManager(context)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Reads the selected build name from shared preferences, "release" by default
     */
    private fun applySelectedBuildName(): String {
        val sharedPreferences =
            CandidateApplication.getInstance().getSharedPreferences(
                "SeltevexCandidate", Context.MODE_PRIVATE
            )
        // A missing key already yields release; the elvis only covers a null returned by the
        // platform call.
        return sharedPreferences.getString("api-switch-build", "release") ?: ""
    }
}
