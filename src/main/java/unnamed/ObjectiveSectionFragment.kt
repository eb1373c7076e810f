/*
 * Sets up an objective-question section screen from an interview state passed in the fragment
 * arguments, and sends answer submission to a view model. onCreate needs a current session and an
 * ObjectiveInterviewState under the "arg_section_state" key. If either is missing, it sets
 * hasInvalidState and throws before the inherited onCreate runs. On success it stores the state
 * and builds ObjectiveSectionViewModel through AssessmentViewModelFactory, passing the session and
 * the state's questions and answers. It then records the screen and calls the parent's onCreate.
 * getViewModel hands that view model to the parent class, and onSubmitClicked passes the current
 * answer fragment's payload to it.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.seltevex.candidate.engageapp.CandidateApplication
import com.seltevex.candidate.engageapp.core.section.base.BaseSectionState
import com.seltevex.candidate.engageapp.core.session.states.BaseState
import com.seltevex.candidate.reliance.R

class ObjectiveSectionFragment : SectionFragment() {

    lateinit var baseSectionViewModel: ObjectiveSectionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        val session = CandidateApplication.getSession()

        // Check for session
        if (session == null) {
            hasInvalidState = true
            throw IllegalStateException("Session not found.")
        }

        if (arguments?.containsKey("arg_section_state") != true ||
            requireArguments().getParcelable<BaseState>(
                "arg_section_state"
            ) !is BaseState.BaseAnswerSectionState.ObjectiveInterviewState ||
            CandidateApplication.getSession() == null
        ) {
            hasInvalidState = true
            throw IllegalStateException("Interview State not found in arguments.")
        } else {
            val interviewState = requireArguments().getParcelable<BaseState>(
                "arg_section_state"
            ) as BaseState.BaseAnswerSectionState.ObjectiveInterviewState
            this.interviewState = interviewState

            // The view model is assigned before the inherited onCreate runs, so the lateinit field
            // is already set when that code calls getViewModel. Reading it any earlier would
            // throw.
            this.baseSectionViewModel = ViewModelProviders.of(
                this, AssessmentViewModelFactory(
                    CandidateApplication.getInstance(),
                    this, null, session, interviewState.questions, interviewState.answers
                )
            ).get(
                ObjectiveSectionViewModel::class.java
            )
            trackScreen(
                ScreenName.OBJECTIVE_SECTION_SCREEN
            )
            super.onCreate(savedInstanceState)
        }
    }

    override fun getViewModel(): BaseSectionViewModel {
        return baseSectionViewModel
    }

    override fun handlePreQuestionState(state: BaseSectionState) {
        super.handlePreQuestionState(state)
    }

    override fun onSubmitClicked() {
        // Without a loaded answer fragment there is nothing to submit, so the case is logged. The
        // snackbar is skipped when the fragment is detached and context is null.
        if (!hasCurrentAnswerFragment()) {
            Logger.INSTANCE.e("submitAnswer Clicked without having current answer fragment loaded.")
            if (context != null) {
                showErrorSnackBar(
                    this,
                    getString(R.string.something_went_wrong_please_try_again)
                )
            }
            return
        }

        // When the answer fragment reports that it cannot submit, the user sees a generic error
        // and the answer is reset instead of being sent.
        if (getCurrentAnswerFragment().canSubmitAnswer()) {
            baseSectionViewModel.submitAnswer(
                getCurrentAnswerFragment().getAnswerPayload()
            )
        } else {
            if (context != null) {
                showErrorSnackBar(
                    this,
                    getString(R.string.something_went_wrong_please_try_again)
                )
            }
            getCurrentAnswerFragment().resetAnswer()
        }
    }
}
