/*
 * Shows the end of an assessment section in the intro fragment's layout, taking the candidate from
 * the conclusion state argument and filling the header and instructions with completion text.
 */
package unnamed

import com.seltevex.candidate.engageapp.core.session.states.BaseState
import com.seltevex.candidate.reliance.R

/**
 * AssessmentSectionConclusionFragment shows section conclusion state of an assessment.
 */

class AssessmentSectionConclusionFragment : AssessmentSectionIntroFragment() {

    override fun loadIntroState() {
        // The cast throws if the argument is missing or of another type.
        candidate = (arguments?.getParcelable<BaseState.AssessmentSectionConclusionState>("AssessmentConclusionSectionState") as BaseState.AssessmentSectionConclusionState).assessmentSectionCandidate
    }

    override fun showInstructions() {
        trackScreen(ScreenName.ASSESSMENT_POST_INSTRUCTIONS)
        setHeader(getString(R.string.section_complete))
        loadInstructions(candidate?.assessmentSection?.postInstructions ?: getString(R.string.default_instruction_section_complete))
    }
}
