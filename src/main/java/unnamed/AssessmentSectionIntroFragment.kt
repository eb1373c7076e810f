/*
 * Shows the instructions screen before an assessment section. The view is inflated, the section
 * candidate is read from the fragment arguments, and the instructions HTML is loaded into a web
 * view under a header. When the section has no instructions, or the Next button is pressed, the
 * app session is asked to move to its next state. loadIntroState must run before showInstructions,
 * because showInstructions reads candidate; both are open for subclasses.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.seltevex.candidate.datasouce.remote.models.core.asc.AssessmentSectionCandidate
import com.seltevex.candidate.engageapp.CandidateApplication
import com.seltevex.candidate.engageapp.R.id
import com.seltevex.candidate.engageapp.core.session.states.BaseState
import com.seltevex.candidate.reliance.R

/**
 * A simple [Fragment] subclass.
 */
open class AssessmentSectionIntroFragment : BaseFragment() {

    /**
     * Set from the fragment arguments by loadIntroState; null until then.
     */
    var candidate: AssessmentSectionCandidate? = null

    private lateinit var mView: View

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mView = inflater.inflate(R.layout.fragment_assessment_section_intro, container, false)

        loadIntroState()

        mView.findViewById<AppCompatButton>(R.id.btNext)!!.setOnClickListener {
            moveToNext()
        }
        showInstructions()

        return mView.rootView
    }

    open fun loadIntroState() {
        val bundle = arguments
        // The arguments must hold the state under this key. A missing bundle or key gives null,
        // and the cast to the non-null type then throws.
        val state =
            bundle?.getParcelable<BaseState.AssessmentSectionIntroState>("AssessmentIntroSectionState")
                    as BaseState.AssessmentSectionIntroState

        candidate =
            state.assessmentSectionCandidate
    }

    open fun showInstructions() {
        trackScreen(ScreenName.ASSESSMENT_PRE_INSTRUCTIONS)
        setHeader(getString(R.string.instructions))
        // Any null along this chain skips the web view and advances at once, so a section without
        // instructions never stays on this screen.
        candidate?.assessmentSection?.instructions?.let {
            loadInstructions(it)
        } ?: moveToNext()
    }

    fun loadInstructions(messageToShow: String) {
        mView.let {
            // The HTML is passed to loadDataWithBaseURL without a base URL.
            it.findViewById<WebView>(R.id.instructionsWebView)!!.loadDataWithBaseURL(null, messageToShow, "text/html", "UTF-8", null)
        }
    }

    fun setHeader(header: String) {
        mView.findViewById<AppCompatTextView>(R.id.tv_header)!!.text = header
    }

    /**
     * Moves the session on to its next state.
     */
    fun moveToNext() {
        CandidateApplication.getSession()?.next()
    }

}
