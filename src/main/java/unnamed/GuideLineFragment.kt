/*
 * Builds a guideline screen from the PreInterviewState argument. onCreateView takes the section
 * candidate from that argument and asks SectionTypeData for its guideline list, which a vertical
 * RecyclerView shows through GuideLineAdapter. It then picks the upper guideline text from the
 * section's type id. Finally it attaches the shared ButtonClickListeners instance to the Next
 * button and records the guideline screen view.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.seltevex.candidate.datasouce.remote.models.core.asc.AssessmentSectionCandidate
import com.seltevex.candidate.datasouce.remote.models.core.assessmentsection.AssessmentSection
import com.seltevex.candidate.datasouce.remote.models.sectiontypes.SectionTypeData
import com.seltevex.candidate.engageapp.core.session.states.BaseState
import com.seltevex.candidate.reliance.R
import kotlinx.android.synthetic.main.fragment_guide_line_fragment.view.*

class GuideLineFragment : BaseFragment3() {

    private lateinit var mView: View
    private var assessmentSectionCandidate: AssessmentSectionCandidate? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mView = inflater.inflate(R.layout.fragment_guide_line_fragment, container, false)
        // The cast fails with an exception when the argument is absent, because a null result
        // cannot be cast to the non-null state type.
        val arguments = arguments?.getParcelable<BaseState.PreInterviewState>("PreInterviewState") as BaseState.PreInterviewState
        assessmentSectionCandidate = arguments.assessmentSectionCandidate
        // The !! means a state without an assessment section candidate throws here.
        val guideLineForSection =
            SectionTypeData.INSTANCE.getGuideLineForSection(assessmentSectionCandidate!!, requireContext())
        mView.guideLineRecyclerView.layoutManager =
            LinearLayoutManager(requireContext())
        mView.guideLineRecyclerView.adapter =
            GuideLineAdapter(requireContext(), guideLineForSection)
        // Both the assessment section and its section must be non-null, or the !! throws.
        val assessmentSection: AssessmentSection =
            assessmentSectionCandidate!!.assessmentSection!!
        // The upper guideline text depends on the section type code
        when (assessmentSection.section!!.sectionTypeId) {
            6 -> {
                mView.tvUpperGuideLine.text = requireContext().getString(R.string.guideline_objective)
            }
            5 -> {
                mView.tvUpperGuideLine.text = getString(R.string.guideline_text_asynchoronous)
            }
            4 -> {
                val html = getString(R.string.guideline_essay)
                // Before API 24 only the single-argument Html.fromHtml exists, so older devices
                // use that form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mView.tvUpperGuideLine.text =
                        Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
                } else {
                    mView.tvUpperGuideLine.text = Html.fromHtml(html)
                }
            }
            21 -> {
                mView.tvUpperGuideLine.text = requireContext().getString(R.string.guideline_external)
            }
            else -> {
                // Any type id not matched above leaves no upper text, and the view is not shown.
                mView.tvUpperGuideLine.gone()
            }
        }
        mView.btNext.setOnClickListener(ButtonClickListeners.INSTANCE)
        trackScreen(ScreenName.GUIDELINE_SCREEN)
     // The view was inflated with attachToRoot false, so its root view is the inflated view
     // itself.
     return mView.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun onReset() {

    }
}
