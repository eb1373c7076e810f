/*
 * Runs an external-interview section screen on top of SectionFragment. onCreate has to succeed
 * first: it checks the session and the section state in the arguments, then builds the
 * ExternalSectionViewModel from that state's questions and answers. setupViews prepares an
 * end-session confirmation dialog, shows the camera, footer and header, and starts the End Session
 * button disabled. It also observes the view model's external answer state. updateTimerColor later
 * re-enables that button based on elapsed time. openExternalAnswer places an
 * ExternalAnswerFragment into the child container when it receives the empty state.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.seltevex.android.sdk.proview.view.ProctorCameraView
import com.seltevex.candidate.engageapp.CandidateApplication
import com.seltevex.candidate.engageapp.R
import com.seltevex.candidate.engageapp.core.section.base.BaseSectionState
import com.seltevex.candidate.engageapp.core.session.states.BaseState
import com.seltevex.candidate.engageapp.feature.answers.external.ExternalAnswerData
import com.seltevex.candidate.reliance.R as RelianceR

class ExternalSectionFragment : SectionFragment() {
    /**
     * This is assigned in onCreate and returned by getViewModel, so any earlier call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var baseSectionViewModel: ExternalSectionViewModel
    lateinit var confirmDialogBuilder: AlertDialog.Builder

    override fun getProctorCameraView(): ProctorCameraView =
        mView.findViewById(R.id.externalProctorCameraView)

    override fun updateSequenceVisibility() {
        mView.findViewById<View>(R.id.layoutBaseSectionHeader).findViewById<Group>(R.id.groupQuestionFullSequence).invisible()
    }

    /**
     * This is left empty so the base tooltip does not run from the normal callback;
     * showQuestionProgress calls the base version directly through super.
     */
    override fun showPlaylistTooltip(state: BaseSectionState) {

    }

    override fun getViewModel(): ExternalSectionViewModel = baseSectionViewModel

    fun showQuestionProgress() {
        super.showPlaylistTooltip(BaseSectionState.QuestionProgressState.instance)
        ViewUtils.hide(mView.findViewById(R.id.externalFooterLayout))
        ViewUtils.hide(mView.findViewById(R.id.layoutBaseSectionHeader))
        ViewUtils.hide(proctorCameraView)
        getViewModel().showQuestionProgress()
    }

    override fun handlePreQuestionState(state: BaseSectionState) {
        // Any state other than PreQuestionState makes this cast throw ClassCastException.
        super.handlePreQuestionState(state as BaseSectionState.PreQuestionState)
    }

    override fun onViewDestroyed() {

    }

    override fun setupViews() {
        super.setupViews()

        // The builder is only configured here; nothing in this class calls show on it.
        confirmDialogBuilder = AlertDialog.Builder(requireContext())
        confirmDialogBuilder
                .setTitle(getString(RelianceR.string.label_end_session_confirmation))
                .setMessage(getString(RelianceR.string.msg_end_session_confirmation).toSpannedCompat())
                .setPositiveButton(getString(RelianceR.string.txt_end), EndSessionPositiveListener(this))
                .setNegativeButton(getString(RelianceR.string.txt_go_back), GoBackListener)

        ViewUtils.show(proctorCameraView)
        ViewUtils.show(mView.findViewById(R.id.externalFooterLayout))
        ViewUtils.show(mView.findViewById(R.id.layoutBaseSectionHeader))
        // The button starts disabled and half transparent; only updateTimerColor turns it back on.
        mView.findViewById<View>(R.id.externalFooterLayout).findViewById<AppCompatButton>(R.id.btnEndSession).apply {
            isClickable = false
            isEnabled = false
            alpha = 0.5f
        }
        mView.findViewById<View>(R.id.externalFooterLayout).findViewById<AppCompatButton>(R.id.btnEndSession).setOnClickListener(EndSessionClickListener(this))
        // The fragment itself is the lifecycle owner, so the observer stays registered until the
        // fragment is destroyed, not just its view.
        getViewModel().externalAnswerState.observe(
            this,
            ResultObserver(this)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val session = CandidateApplication.getSession()
        // hasInvalidState is set before throwing, so the flag is already recorded when creation
        // fails.
        if (session == null) {
            hasInvalidState = true
            throw IllegalStateException("Session not found.")
        }
        if (arguments?.containsKey("arg_section_state") == null ||
                requireArguments().getParcelable<Parcelable>("arg_section_state") !is BaseState.BaseAnswerSectionState.ExternalInterviewState ||
                CandidateApplication.getSession() == null) {
            hasInvalidState = true
            throw IllegalStateException("Interview State not found in arguments.")
        }

        // interviewState and the view model are set before super.onCreate, so they are already
        // available while the base class runs its own creation.
        interviewState = requireArguments().getParcelable<Parcelable>("arg_section_state") as BaseState.BaseAnswerSectionState.ExternalInterviewState
        baseSectionViewModel = ViewModelProviders.of(this, ExternalSectionViewModelFactory(
                CandidateApplication.getInstance(),
                this,
                null,
                session,
                interviewState.questions,
                interviewState.answers
        )).get(ExternalSectionViewModel::class.java)
        trackScreen(ScreenName.EXTERNAL_SECTION_SCREEN)
        super.onCreate(savedInstanceState)
    }

    override fun setupSwipeRefresh() {
        mView.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).apply {
            isEnabled = false
            isRefreshing = false
        }
    }

    override fun updateTimerColor(elapsedMillis: Long) {
        super.updateTimerColor(elapsedMillis)
        // The non-null assertions throw NullPointerException if the session, its assessment
        // section or its total time is missing.
        val sectionTime = session!!.getAssessmentSection().assessmentSection!!.totalTime!!
        // totalTime is compared against whole seconds from elapsedMillis / 1000. With 600 total
        // and 300000 ms elapsed, 600 - 180 = 420 >= 300, so the button is enabled. At 450000 ms,
        // 420 >= 450 fails and nothing changes. A section of 180 or less always passes. Once
        // enabled, the button is never disabled here.
        if (180 >= sectionTime || sectionTime - 180 >= elapsedMillis / 1000) {
            with (mView.findViewById<View>(R.id.externalFooterLayout).findViewById<AppCompatButton>(R.id.btnEndSession)) {
                if (!isEnabled) {
                    isClickable = true
                    isEnabled = true
                    alpha = 1f
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun openExternalAnswer(fragment: ExternalSectionFragment, state: AbstractEmptyState) {
            // Any other state is ignored.
            if (state == AbstractEmptyState.Empty.INSTANCE) {
                fragment.onAnswerStart()
                val session = fragment.session!!
                val invitation = session.getInvitation()
                val data = ExternalAnswerData(
                    invitation
                )
                val bundle = Bundle().apply {
                    putParcelable("ExternalAnswerData", data)
                }
                val answerFragment = ExternalAnswerFragment().apply { arguments = bundle }

                // currentAnswerFragment is stored before the transaction, so the host already
                // refers to the new child. commitAllowingStateLoss lets the replace run even after
                // state is saved, in which case the replacement is not part of the saved state.
                fragment.currentAnswerFragment = answerFragment
                fragment.childFragmentManager
                    .beginTransaction()
                    .replace(RelianceR.id.containerBaseAnswerFragment, fragment.currentAnswerFragment)
                    .commitAllowingStateLoss()
            }
        }
    }
}
