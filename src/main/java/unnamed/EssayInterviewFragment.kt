/*
 * Hosts an essay interview section on top of SectionFragment. onCreate checks that a session and
 * an EssayInterviewState argument exist, and otherwise marks hasInvalidState and throws. It then
 * builds the EssayInterviewViewModel from that state's questions and answers before calling
 * super.onCreate. The playlist counts as in sync only while no question file is still pending
 * upload.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.ViewModelProviders

import com.seltevex.candidate.datasouce.remote.models.status.UploadStatus
import com.seltevex.candidate.engageapp.CandidateApplication
import com.seltevex.candidate.engageapp.core.section.base.BaseSectionState
import com.seltevex.candidate.engageapp.core.session.states.BaseState

class EssayInterviewFragment : SectionFragment() {

    lateinit var baseSectionViewModel: EssayInterviewViewModel

    /**
     * True only if the parent check passes and there are no question files or none is PENDING; one
     * pending file among several makes it false.
     */
    override fun isPlaylistInSync(): Boolean =
        super.isPlaylistInSync() && baseSectionViewModel.getQuestionFiles().let { files ->
            files.isNullOrEmpty() || files.none { it.status == UploadStatus.PENDING }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        /**
         * Make sure all the session details are available to the fragment.
         */
        val session = CandidateApplication.Accessors.getSession()
        if (session == null) {
            // The flag is set before throwing, so the fragment is marked invalid even though
            // creation aborts.
            hasInvalidState = true
            throw IllegalStateException("Session not found.")
        }
        /**
         * Make sure the arguments to start the class, and other required resources are available to the fragment.
         */
        if (arguments?.containsKey("arg_section_state") != true
            || requireArguments().getParcelable<BaseState.BaseAnswerSectionState.EssayInterviewState>("arg_section_state") !is BaseState.BaseAnswerSectionState.EssayInterviewState
            || CandidateApplication.Accessors.getSession() == null
        ) {
            hasInvalidState = true
            throw IllegalStateException("Interview State not found in arguments.")
        }
        // The checks above ensure the key exists and holds an EssayInterviewState, so this cast
        // succeeds.
        interviewState = requireArguments().getParcelable<Parcelable>("arg_section_state") as BaseState.BaseAnswerSectionState.EssayInterviewState
        baseSectionViewModel = ViewModelProviders
            .of(
                this, EssayInterviewViewModelFactory(
                    CandidateApplication.Accessors.getInstance(),
                    this,
                    null,
                    session,
                    interviewState.questions,
                    interviewState.answers
                )
            )
            .get(EssayInterviewViewModel::class.java)

        trackScreen(ScreenName.ESSAY_SECTION_SCREEN)

        // Called last, so baseSectionViewModel is already assigned; getViewModel reads that
        // lateinit field and would throw if it ran before the assignment.
        super.onCreate(savedInstanceState)
    }

    override fun getViewModel(): BaseSectionViewModel =
        baseSectionViewModel

    override fun clearViewReferences() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun handlePreQuestionState(sectionState: BaseSectionState) {
        super.handlePreQuestionState(sectionState)
    }
}
