package unnamed

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Parcelable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.seltevex.android.sdk.proview.SeltevexProview
import com.seltevex.android.sdk.proview.callback.HWCheckCallback
import com.seltevex.android.sdk.proview.view.ProctorCameraView
import com.seltevex.candidate.datasouce.remote.models.appsession.answer.Answer
import com.seltevex.candidate.engageapp.CandidateApplication
import com.seltevex.candidate.engageapp.R
import com.seltevex.candidate.engageapp.core.section.base.BaseSectionState
import com.seltevex.candidate.engageapp.core.session.states.BaseState
import com.seltevex.candidate.reliance.R as RelianceR
import com.seltevex.candidate.utils.customviews.generic.LockableScrollView
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

class AutomatedAnswerSectionFragment : BaseSectionFragment(), SoundAmplitudeListener {

    override fun showSectionCompletingDialog() {
        dismissProgressDialog()
        val fragment = UploadTrackerFragment()
        val args = Bundle()
        args.putBoolean("arg_is_indeterminate", false)
        fragment.arguments = args
        showStateFragment(fragment)
    }

    lateinit var baseSectionViewModel: AutomatedSectionViewModel
    override fun getViewModel() = baseSectionViewModel

    var timerStarted = false
    var countDownTimer: CountDownTimer? = null
    /**
     * Maximum countdown length in milliseconds: 15 * 1000 gives 15000 ms, stored as a Float.
     */
    var maxDuration = 15 * 1000.toFloat()
    var progressThreshold = 0.25f
    /**
     * Computed once, when the instance is created, from the starting values. With 15000 ms and
     * 0.25 it is 3750 ms. Changing maxDuration or progressThreshold later does not update it.
     */
    val warningThreshold = (maxDuration * progressThreshold)
    var lowVolumeCheckPending = true

    /**
     * Re-arms the countdown. While it runs, lowVolumeCheckPending and timerStarted stay false.
     * When it finishes, both flip back to true, which lets handlePreSubmitState show the
     * low-volume dialog.
     */
    fun startTimer() {
        try {
            if (countDownTimer == null) {
                // The timer has to be created on the UI thread
                activity?.runOnUiThread {
                    // The interval is 1000 ms but onTick does nothing, so only onFinish matters.
                    // The timer runs for maxDuration.toLong() ms, which is 15000 by default.
                    countDownTimer = object : CountDownTimer(maxDuration.toLong(), 1000) {
                        override fun onFinish() {
                            timerStarted = true
                            lowVolumeCheckPending = true
                        }

                        override fun onTick(millisUntilFinished: Long) {
                        }

                    }

                }
            }
            // The flags are reset before start(). If they were reset after, a timer that finished
            // at once could have its true values overwritten.
            lowVolumeCheckPending = false
            timerStarted = false
            // On the first call the timer is created inside a posted UI-thread block. So
            // countDownTimer can still be null here, and start() is skipped until the next call.
            countDownTimer?.apply {
                cancel()
                start()
            }

        } catch (e: Exception) {
            // If the timer cannot be started, no low-volume dialog is left pending.
            lowVolumeCheckPending = false
            Timber.e(e)
        }
    }


    /**
     * While the recorder's amplitude is above warningThreshold (3750 by default) and no countdown
     * has finished, every reading restarts the countdown from full length. So the countdown can
     * only finish once the amplitude stays at or below the threshold, or readings stop arriving.
     */
    override fun onSoundAmplitude(amplitude: Double) {
        if (amplitude > warningThreshold && !timerStarted) {
            countDownTimer?.cancel()
            startTimer()
        }
    }

    /**
     * Returns at once. The value is posted later, from the IO scheduler, each time the stored
     * uploads change, and holds the percentage of the stored uploads of the earlier answers' ids
     * plus the current answer's id that are uploaded (100 when none is stored). If there is no
     * current answer, or anything throws, the LiveData never gets a value.
     */
    override fun createIntLiveData(): MutableLiveData<Int> {
        val viewModel = getViewModel()
        val intLiveData: MutableLiveData<Int> = MutableLiveData()

        try {
            val answers: MutableList<Answer> = viewModel.answerManager.answersBeforeCurrent
            val current: Answer? = viewModel.answerManager.currentQuestionAnswer.second
            if (current != null) {
                // The earlier answers come as a fresh list on each call, so adding to it leaves the
                // view model's answers alone.
                answers.add(current)
                val answerIds = ArrayList<Int>()
                for (answer in answers) {
                    val answerId = answer.id
                    // Answers with no id are skipped, so the fetched count can be smaller than the
                    // list size.
                    if (answerId != null) {
                        answerIds.add(answerId)
                    }
                }
                val single = viewModel.answerRepository.observeUploadsByAnswerIds(answerIds)
                if (single != null) {
                    // Errors from the fetch are swallowed, and the LiveData stays empty. The
                    // subscription is added to the view model's disposables so it is cleared along
                    // with them.
                    single.subscribeOn(Schedulers.io())
                        .subscribe(UploadProgressConsumer<Any>(intLiveData), {

                        })
                        .also { viewModel.disposables.add(it) }
                }
            } else {
                // Sends the missing-answer case down the same logging path as other failures.
                throw NullPointerException()
            }

        } catch (e: Exception) {
            Timber.e(e)
        }
        return intLiveData
    }


    /**
     * The current answer fragment must be an AutomatedAnswerFragment, or the cast throws. When no
     * file path is available, the placeholder text "file not found." is saved instead of a path.
     */
    override fun logStateChange(state: BaseSectionState) {

        val path = (getCurrentAnswerFragment() as AutomatedAnswerFragment).getFilePath()

        path?.let {
            getViewModel().saveInterviewVideo(it)
        }

        if (path == null) {
            getViewModel().saveInterviewVideo("file not found.")
        }

        Timber.i((getCurrentAnswerFragment() as AutomatedAnswerFragment).isRecording().toString())
        Timber.i(state.type.toString())

    }

    override fun showPauseDialog(state: BaseSectionState) {
        super.showPauseDialog(state)
        val pauseState: BaseSectionState.PauseState = state as BaseSectionState.PauseState
        // A path is saved only when the pause interrupted a question in progress. Pauses from any
        // other state only show the dialog.
        if (pauseState.previousState == BaseSectionState.QuestionProgressState.instance) {
            Timber.i("Recording started on Resume state")

            val path = (getCurrentAnswerFragment() as AutomatedAnswerFragment).getFilePath()

            Timber.i("startRecording on Resume state %s", path.toString())

            if (path != null) {
                Timber.i("Path returned")
                getViewModel().saveInterviewVideo(path)

            } else {
                Timber.i("Path not returned $path")

            }
        }
    }

    override fun handlePreQuestionState(state: BaseSectionState) {
        super.handlePreQuestionState(state)
        // The answer fragment's views are used below.
        childFragmentManager.executePendingTransactions()
        ViewUtils.show(mView.findViewById(R.id.questionProgressSeekBar) as AppCompatSeekBar?)
        mView.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isEnabled = false
        ViewUtils.show(mView.findViewById(R.id.layoutBaseSectionHeader) as View?)
        mView.findViewById<AppCompatImageView>(R.id.timerIcon)
            .setImageDrawable(ContextCompat.getDrawable(requireContext(), RelianceR.drawable.ic_hourglass))
        ((mView.findViewById(
            R.id.layoutBaseSectionHeader
        ) as View).findViewById(R.id.tvSeltevexTimer) as AppCompatTextView).setTextColor(
            ContextCompat.getColor(requireContext(), RelianceR.color.colorDarkGray)
        )
        ViewUtils.hide(mView.findViewById(R.id.constraintRetakeNextQuestion))
        ViewUtils.show(mView.findViewById(R.id.constraintStartStopRecording))
        ViewUtils.show((mView.findViewById(R.id.constraintStartStopRecording) as View).findViewById<AppCompatButton>(R.id.btStartRecording))
        ViewUtils.enable((mView.findViewById(R.id.constraintStartStopRecording) as View).findViewById<AppCompatButton>(R.id.btStartRecording))
        ViewUtils.hide((mView.findViewById(R.id.constraintStartStopRecording) as View).findViewById<AppCompatButton>(R.id.btStopRecording))
        // Whether an answer fragment is added is checked separately for each UI step. The final
        // hideQuestionLayout call runs whether or not the fragment is added.
        if ((getCurrentAnswerFragment() as Fragment).isAdded) {
            val answerFragment = getCurrentAnswerFragment() as AutomatedAnswerFragment
            answerFragment.hideQuestionLayout()

        }
        if (getCurrentAnswerFragment().isAdded) {
            val answerFragment = getCurrentAnswerFragment() as AutomatedAnswerFragment
            answerFragment.showUploadInBackground()
            ViewUtils.show(answerFragment.detector.view)
        }
        val answerFragment = getCurrentAnswerFragment() as AutomatedAnswerFragment
        answerFragment.hideQuestionLayout()
        // The question is on screen: its answer is made next.
        requestStateUpdate()
    }
    /**
     * On the last question with volume check on, the countdown is cancelled. Its flags keep their
     * values, so whether the dialog shows depends on whether it had already finished.
     */
    override fun handlePreSubmitState(state: BaseSectionState) {
        val currentSession = session
        if (currentSession != null) {
            if (currentSession.isVolumeCheckEnabled()) {
                if (!getViewModel().hasMoreQuestions()) {
                    countDownTimer?.cancel()
                }
            }
        }

        Timber.i(state.type.toString())
        ViewUtils.hide(mView.findViewById(R.id.constraintStartStopRecording))
        ViewUtils.show(mView.findViewById(R.id.constraintRetakeNextQuestion))
        if (getCurrentAnswerFragment().isAdded) {
            val answerView = (getCurrentAnswerFragment() as AutomatedAnswerFragment).mView

            ViewUtils.hide(answerView.findViewById(R.id.parentLayoutAutomatedQuestionView))
        }
        dismissAutomatedSnackBar()
        val answerFragment = getCurrentAnswerFragment() as AutomatedAnswerFragment
        ViewUtils.show(answerFragment.mView.findViewById(R.id.layoutUploadInBackground))
        ViewUtils.hide(answerFragment.detector.view)
        mView.findViewById<View>(R.id.layoutBaseSectionHeader)
        trackScreen(ScreenName.AUTOMATED_MOVE_TO_NEXT_QUESTION)
        val retakeSession = session
        if (retakeSession != null && retakeSession.isRetakeAllowed()) {
            ViewUtils.show((mView.findViewById(R.id.constraintRetakeNextQuestion) as View).findViewById<AppCompatButton>(R.id.btnRetake))
            (mView.findViewById(R.id.constraintRetakeNextQuestion) as View).findViewById<Button>(R.id.btnNextQuestion).text =
                context?.getString(RelianceR.string.label_next_question)
        } else {
            (mView.findViewById(R.id.constraintRetakeNextQuestion) as View).findViewById<Button>(R.id.btnNextQuestion).text =
                context?.getString(RelianceR.string.label_next_question)
            ViewUtils.hide((mView.findViewById(R.id.constraintRetakeNextQuestion) as View).findViewById<AppCompatButton>(R.id.btnRetake))
        }
        // The low-volume dialog appears only on the last question, and only if the countdown
        // finished, or was never started, since the flag starts out true. Confirming it starts an
        // in-middle hardware check. Its results are ignored.
        if (lowVolumeCheckPending && !getViewModel().hasMoreQuestions()) {
            trackScreen(ScreenName.TBI_LOW_VOLUME_DIALOG)

            val dialog = SubmitConfirmationDialog()

            dialog.listener = object : SubmitConfirmationDialog.OnConfirmListener {
                override fun onConfirm() {
                    SeltevexProview.get().initiateAutomatedInMiddleHwCheck(requireContext(), object : HWCheckCallback {
                        override fun onHwCheckCancelled() {
                        }

                        override fun onHwCheckComplete() {
                        }

                        override fun onHwCheckFailure(er: String?) {
                        }
                    })
                }

            }
            dialog.show(childFragmentManager, "low_volume_dialog_fragment")
        }
    }

    override fun handleQuestionPreparationState(state: BaseSectionState) {
        ViewUtils.setTint(
            (mView.findViewById(R.id.constraintStartStopRecording) as View).findViewById<AppCompatButton>(R.id.btStartRecording),
            RelianceR.color.colorPrimary
        )
        dismissProgressDialog()
        val preparationState = state as BaseSectionState.QuestionPreparationState
        // A remaining value of 0 only dismisses the snackbar. A null value would throw at the !!
        // below.
        preparationState.timerLiveData.observe(this,
            { remainingSeconds: Int? ->
                if (remainingSeconds == 0) {
                    dismissAutomatedSnackBar()
                } else {
                    val seconds = remainingSeconds!!
                    // Formats seconds as mm:ss. For example, 125 becomes "02:05".
                    val time = "${(seconds / 60).toString().padStart(2, '0')}:${
                        (seconds % 60).toString().padStart(2, '0')
                    }"
                    val message = String.format(getString(RelianceR.string.msg_preparation_time, time))
                    activity?.runOnUiThread {
                        mView.findViewById<View>(R.id.layoutBaseSectionHeader)
                            .findViewById<AppCompatTextView>(R.id.tvSeltevexTimer).text = message
                    }
                    if (getCurrentAnswerFragment().isAdded) {
                        val answerFragment = getCurrentAnswerFragment() as AutomatedAnswerFragment
                        answerFragment.hideQuestionLayout()

                        // isUploading is used as a one-time latch. The guideline, touch-listener
                        // and scroll reset runs once per picture and is not repeated on later
                        // ticks.
                        if (answerFragment.isPictureTaken && !answerFragment.isUploading) {
                            Timber.d("maxGuideline " + answerFragment.highAmplitudeThreshold)
                            val maxGuideline = answerFragment.highAmplitudeThreshold
                            answerFragment.requireView().findViewById<Guideline>(R.id.guideline)
                                .setGuidelinePercent(maxGuideline)
                            answerFragment.mView.findViewById<AppCompatImageView>(R.id.dragQuestionView)
                                .setOnTouchListener(null)
                            answerFragment.requireView()
                                .findViewById<LockableScrollView>(R.id.scrollView)
                                .setScrollingEnabled(true)
                            answerFragment.isUploading = true
                        }

                        ViewUtils.hide(answerFragment.detector.view)

                    }

                }

            })
    }

    override fun handleIdleState(state: BaseSectionState) {
        dismissPauseDialog()
        val resumeState: BaseSectionState.ResumeState = state as BaseSectionState.ResumeState
        // Only logs. The recording is not started from here.
        if (resumeState.previousState == BaseSectionState.QuestionProgressState.instance) {
            Timber.i("Recording started on Resume state")

            val recording = (getCurrentAnswerFragment() as AutomatedAnswerFragment).isRecording().toString()

            Timber.i("startRecording on Resume state %s", recording)

        }
    }

    override fun handleDismissState(state: BaseSectionState) {
        dismissProgressDialog()
        trackScreen(ScreenName.TBI_LESS_WORD_DIALOG)
        val dialog = TbiStatusDialog()
        dialog.listener = object : TbiStatusDialog.Listener {
            override fun onPositiveClick() {

            }

        }
        dialog.show(childFragmentManager, "tbi_status_dialog")
    }

    override fun handleQuestionListState(state: BaseSectionState) {
        Timber.i(state.type.toString())

        val path = (getCurrentAnswerFragment() as AutomatedAnswerFragment).getFilePath()

        if (path != null) {
            Timber.i("Path found")
            getViewModel().stopRecording(path)
        } else {
            Timber.i("Path not found")
            getViewModel().stopRecording("file not found")
        }

    }

    override fun handlePreInterviewState() {
        requestStateUpdate()
    }

    override fun setReviewCheckboxVisible(z :Boolean) {
    }


    override fun showPlaylistTooltip(state: BaseSectionState) {
        super.showPlaylistTooltip(state)
        // After 5 seconds the stop button is restyled and made clickable. The delayed task keeps a
        // reference to mView and runs even if the view has been destroyed in the meantime.
        Handler().postDelayed({
            mView.findViewById<ConstraintLayout>(R.id.constraintStartStopRecording)
                .findViewById<AppCompatButton>(R.id.btStopRecording).let {
                    it.setBackgroundColor(it.resources.getColor(RelianceR.color.seltevex_error_color))
                    it.setTextColor(it.resources.getColor(RelianceR.color.colorWhite))
                    it.isClickable = true
                }
        }, 5000)
        val answerFragment = getCurrentAnswerFragment() as AutomatedAnswerFragment
        Timber.i("startRecording%s", answerFragment.isRecording().toString())
        ViewUtils.hide(
            (mView.findViewById(
                R.id.constraintStartStopRecording
            ) as View)
                .findViewById<AppCompatButton>(R.id.btStartRecording)
        )
        ViewUtils.enable(
            (mView.findViewById(
                R.id.constraintStartStopRecording
            ) as View)
                .findViewById<AppCompatButton>(
                R.id.btStopRecording
            )
        )
        ViewUtils.show(
            (mView.findViewById<View>(
                R.id.constraintStartStopRecording
            ).findViewById<AppCompatButton>(R.id.btStopRecording))
        )
        dismissAutomatedSnackBar()

        if (getCurrentAnswerFragment().isAdded) {
            val answerFragment = getCurrentAnswerFragment() as AutomatedAnswerFragment
            answerFragment.showUploadInBackground()
            answerFragment.requireView().findViewById<Guideline>(R.id.guideline)
                .setGuidelinePercent(answerFragment.lowAmplitudeThreshold)
            // While recording, the question panel can be dragged, up to highAmplitudeThreshold.
            // Scrolling is reset to the top and locked. The preparation state undoes this.
            answerFragment.mView.findViewById<ImageView>(R.id.dragQuestionView)
                .setOnTouchListener(
                    DragQuestionTouchListener(
                        answerFragment.mView.findViewById<ConstraintLayout>(R.id.parentLayoutAutomatedQuestionView),
                        answerFragment.mView.findViewById<AppCompatImageView>(R.id.dragQuestionView),
                        answerFragment.mView
                            .findViewById<LockableScrollView>(R.id.scrollView),
                        answerFragment.mView.findViewById<Guideline>(R.id.guideline),
                        answerFragment.screenHeight,
                        answerFragment.highAmplitudeThreshold
                    )
                )
            answerFragment.requireView().findViewById<LockableScrollView>(R.id.scrollView)
                .scrollTo(0, 0)
            answerFragment.requireView().findViewById<LockableScrollView>(R.id.scrollView)
                .setScrollingEnabled(false)
            ViewUtils.show(answerFragment.detector.view)
        }
        // The low-volume countdown only runs on the last question, and only when the session has
        // volume check enabled.
        val currentSession = session
        if (currentSession != null) {
            if (currentSession.isVolumeCheckEnabled()) {
                if (!getViewModel().hasMoreQuestions()) {
                    startTimer()
                }
            }
        }

        try {
            context?.let {
                mView.findViewById<AppCompatImageView>(R.id.timerIcon)
                    .setImageDrawable(ContextCompat.getDrawable(it, RelianceR.drawable.ic_recording))
            } ?: Timber.e("Context is null.")
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * The view model is built before super.onCreate, because the base class calls getViewModel().
     * Without a session, or without an AutomatedInterviewState argument, restoring is set and
     * creation throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val candidateSession = CandidateApplication.getSession()
        if (candidateSession == null) {
            hasInvalidState = true
            throw IllegalStateException("Session not found.")
        }
        // containsKey returns a Boolean? that is null only when arguments is null. So this first
        // check only catches missing arguments. A missing key is caught by the instance check.
        if (arguments?.containsKey("arg_section_state") == null ||
                requireArguments().getParcelable<Parcelable>("arg_section_state")
                    !is BaseState.BaseAnswerSectionState.AutomatedInterviewState ||
                CandidateApplication.getSession() == null) {
            hasInvalidState = true
            throw java.lang.IllegalStateException("Interview State not found in arguments.")
        }
        interviewState = requireArguments().getParcelable<BaseState.BaseAnswerSectionState.AutomatedInterviewState>(
            "arg_section_state"
        )!!


        val factory = AppSessionViewModelFactory(CandidateApplication.getInstance(), this,
            null, candidateSession, interviewState.questions, interviewState.answers)
        baseSectionViewModel = ViewModelProviders.of(this, factory)[AutomatedSectionViewModel::class.java]
        trackScreen(ScreenName.AUTOMATED_SECTION_SCREEN)
        super.onCreate(savedInstanceState)
    }


    /**
     * The video path is saved before the base class pauses, while a question is still in progress.
     * If there is no path, nothing is saved.
     */
    override fun onPause() {
        if (currentState.type === SectionStateType.QUESTION_PROGRESS) {
            val answerFragment = getCurrentAnswerFragment() as AutomatedAnswerFragment
            val path = answerFragment.getFilePath()
            Timber.i("Recording stopped")
            path?.let {
                Timber.i("Path returned")
                getViewModel().saveInterviewVideo(it)
            }

        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (currentState.type === SectionStateType.QUESTION_PROGRESS) {
            Timber.i("Recording started")
            val answerFragment = getCurrentAnswerFragment() as AutomatedAnswerFragment
            Timber.i("startRecording%s", answerFragment.isRecording().toString())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setupListeners() {
        ViewUtils.hide(mView.findViewById<ProctorCameraView>(R.id.proctorCameraView))
    }

    override fun setupFooterForSection() {
        super.setupFooterForSection()
        (mView.findViewById<View>(R.id.constraintStartStopRecording) as View).findViewById<AppCompatButton>(R.id.btStartRecording).setOnClickListener {
            val viewModel = getViewModel()
            // Recording starts on an IO coroutine that is not tied to this fragment's lifecycle.
            // The log line runs right away and does not wait for the coroutine.
            GlobalScope.launch(Dispatchers.IO) {
                viewModel.startRecording()
            }
            Timber.i("startRecording%s", "kotlin.Unit")
        }

        ViewUtils.enable((mView.findViewById(R.id.constraintStartStopRecording) as View).findViewById<AppCompatButton>(R.id.btStopRecording))
        (mView.findViewById<View>(R.id.constraintStartStopRecording) as View).findViewById<AppCompatButton>(R.id.btStopRecording).setOnClickListener {
            Timber.i(
                "baseSectionViewModel.stopRecording()"
            )
            val answerFragment = getCurrentAnswerFragment() as AutomatedAnswerFragment

            val path = answerFragment.getFilePath()

            // When there is no file path, the "file not found" placeholder is passed on so the
            // stop still goes through.
            if (path != null) {
                Timber.i("Path returned")
                getViewModel().stopRecording(path)
            } else {
                Timber.i("Path not found")
                getViewModel().stopRecording("file not found")
            }
        }

        (mView.findViewById<View>(R.id.constraintRetakeNextQuestion) as View).findViewById<AppCompatButton>(
            R.id.btnRetake
        ).setOnClickListener {
            trackEvent(CompletionEvent.AUTOMATED_RETAKE)
            val viewModel = getViewModel()
            // Retake and submit also run on GlobalScope, so they keep going after the fragment is
            // gone.
            GlobalScope.launch(Dispatchers.IO) {
                viewModel.retakeAnswer()
            }
        }

        (mView.findViewById<View>(R.id.constraintRetakeNextQuestion) as View).findViewById<AppCompatButton>(
                R.id.btnNextQuestion
            ).setOnClickListener {
                val viewModel = getViewModel()
                GlobalScope.launch(Dispatchers.IO) {
                    viewModel.submitAndMoveToNextQuestion()
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
