/*
 * Drives one assessment section through a state machine: requestNextState reads the type of
 * currentState, picks the next BaseSectionState, and updateState saves it in the SavedStateHandle
 * and posts it to the LiveData the screen observes. Question and answer data live in a
 * BaseQuestionAnswerManager that is restored from the same handle or built fresh, and is written
 * back after it changes. CountDownTimer2 callbacks keep progressLiveData and the elapsed time in
 * the app state current. Network and lifecycle callbacks pause a running question and resume it.
 * Answers and dynamic questions go through repositories over RxJava, and the latest step is kept
 * in pendingCallbacks so it can be replayed.
 */
package unnamed

import android.app.Application
import androidx.annotation.CallSuper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.seltevex.candidate.datasouce.remote.models.appsession.answer.Answer
import com.seltevex.candidate.datasouce.remote.models.appsession.question.Question
import com.seltevex.candidate.datasouce.remote.models.core.files.PostFile
import com.seltevex.candidate.engageapp.CandidateApplication
import com.seltevex.candidate.engageapp.core.section.base.BaseQuestionAnswerManager
import com.seltevex.candidate.engageapp.core.section.base.BaseSectionState
import com.seltevex.candidate.engageapp.core.section.base.BaseSectionState.ActionIntervalTimeUpState
import com.seltevex.candidate.engageapp.core.section.base.BaseSectionState.DynamicQuestionFetchState
import com.seltevex.candidate.engageapp.core.section.base.BaseSectionState.InitializationState
import com.seltevex.candidate.engageapp.core.section.base.BaseSectionState.PauseState
import com.seltevex.candidate.engageapp.core.section.base.BaseSectionState.PreQuestionFailureState
import com.seltevex.candidate.engageapp.core.section.base.BaseSectionState.PreQuestionState
import com.seltevex.candidate.engageapp.core.section.base.BaseSectionState.PreSectionCompleteState
import com.seltevex.candidate.engageapp.core.section.base.BaseSectionState.QuestionPreparationState
import com.seltevex.candidate.engageapp.core.section.base.BaseSectionState.QuestionProgressState
import com.seltevex.candidate.engageapp.core.section.base.BaseSectionState.ResumeState
import com.seltevex.candidate.engageapp.core.section.base.BaseSectionState.SectionCompleteProgress
import com.seltevex.candidate.engageapp.core.section.base.BaseSectionState.SectionCompletedState
import com.seltevex.candidate.engageapp.core.section.base.BaseSectionState.StartPreparationState
import com.seltevex.candidate.engageapp.core.section.base.BaseSectionState.StartState
import com.seltevex.candidate.engageapp.core.section.base.BaseSectionState.SubmitFailureState
import com.seltevex.candidate.engageapp.core.section.base.BaseSectionState.SubmitProgressState
import com.seltevex.candidate.engageapp.core.section.base.BaseSectionState.SubmitSuccessState
import com.seltevex.candidate.engageapp.core.section.base.BaseSectionState.TimeUpState
import com.seltevex.candidate.engageapp.core.section.base.BaseSectionState.WaitingState
import com.seltevex.candidate.reliance.R
import com.seltevex.android.sdk.proview.utils.viewmodelstates.Message
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Subclasses supply the per-question timeout and may override the open steps; timer and network
 * events come in through the two listener interfaces.
 */
abstract class BaseSectionViewModel(
    application: Application,
    private val savedStateHandle: SavedStateHandle,
    @JvmField protected val sectionHost: CandidateSession,
    private val questions: List<Question>,
    private val answers: List<Answer>
) : BaseViewModel2<BaseSectionState>(application), CountDownTimer2.CountDownListener, NetworkStateListener {

    /**
     * Held so onCleared can dispose the two connectivity subscriptions.
     */
    private var networkMonitor: NetworkMonitor? = null

    // Connectivity updates are observed on the main thread and disposed with the monitor
    init {
        // This init block runs before the property initializers declared below it, so connectivity
        // is watched from the start of construction.
        val monitor = NetworkMonitor(getApplication<Application>(), this)
        networkMonitor = monitor
        // An error on either stream is logged, and under RxJava rules it ends that stream; there
        // is no retry.
        monitor.disposables.add(
            monitor.networkStateSource.value
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    NetworkStateConsumer(monitor),
                    { throwable -> Logger.INSTANCE.e(throwable) },
                    Functions.EMPTY_ACTION,
                    Functions.emptyConsumer()
                )
        )
        monitor.disposables.add(
            monitor.connectivitySource.value
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ConnectivityConsumer(monitor),
                    { throwable -> Logger.INSTANCE.e(throwable) },
                    Functions.EMPTY_ACTION,
                    Functions.emptyConsumer()
                )
        )
    }

    /**
     * Restored under the same key updateState writes, so a recreated view model carries on from
     * the last posted state instead of starting again at initialization.
     */
    @JvmField
    protected var currentState: BaseSectionState =
        savedStateHandle.get<BaseSectionState>("key_current_state") ?: InitializationState.instance

    /**
     * Created on the first getLiveData call and seeded with currentState at that moment, so a new
     * observer first receives the restored state.
     */
    private val stateLiveData: Lazy<MutableLiveData<BaseSectionState>> = lazy {
        MutableLiveData(
            currentState
        )
    }

    /**
     * Set by updateState when TIME_UP is posted and never cleared here; getPreSectionCompleteState
     * reads it so the timer is not restarted after time-up.
     */
    var timeUpReached = false

    private lateinit var sessionRepositoryI: SessionRepository
    private lateinit var answerRepositoryI: AnswerRepository2

    init {
        // The cast throws ClassCastException if the data component is not an AppComponent, so
        // construction fails before the repositories are set.
        val appComponent: AppComponent = (CandidateApplication.getDataComponent() as AppComponent)
        sessionRepositoryI = appComponent.provideSessionDataSource()
        answerRepositoryI = appComponent.provideCandidateRepository()
    }

    /**
     * The LiveData below is seeded from this once, so 5000 ms shows as 5; changing the field later
     * does not update the LiveData.
     */
    @JvmField internal var questionDurationMillis: Long = 5 * 1000
    @JvmField internal var questionDurationSecondsLiveData =
        MutableLiveData((questionDurationMillis / 1000).toInt())

    @JvmField internal var backupTimer: CountDownTimer2? = null

    /**
     * Read through getTimerDurationMillis; getQuestionPreparationState divides it by 1000, so the
     * default gives a 15-second preparation.
     */
    private var timerDurationMillis: Long = 15 * 1000

    /**
     * Assigned only in getQuestionPreparationState; reading it through getQuestionTimerLiveData
     * before then throws UninitializedPropertyAccessException.
     */
    private lateinit var questionTimerLiveData: MutableLiveData<Int>

    /**
     * Callers check isInitialized before pausing or cancelling, because it only exists once a
     * question preparation has begun.
     */
    lateinit var questionPreparationTimer: CountDownTimer2

    /**
     * Every update builds the next value from the current one with BaseSectionData.copy; if the
     * current value were null, null would be posted.
     */
    private val progressLiveData = MutableLiveData(BaseSectionData())

    /** The section's progress as its timer reports it: question position, time run and time left. */
    fun getProgressLiveData(): MutableLiveData<BaseSectionData> = progressLiveData

    /**
     * Both are read once from the open getters while the object is being built and handed to
     * questionTimer, so defaults of 10000 and 30000 ms apply unless a subclass overrides the
     * getters.
     */
    private val tickIntervalMillis: Long = getTickIntervalMillis()
    private val sectionTimeoutMillis: Long = getSectionTimeoutMillis()

    /**
     * When nothing was saved, the manager is built from copies of the constructor lists, so
     * questions it adds later (for example from fetchQuestions) do not touch the lists passed in.
     */
    @JvmField
    val answerManager: BaseQuestionAnswerManager =
        savedStateHandle.get<BaseQuestionAnswerManager>("key_question_answer_manager")
            ?: BaseQuestionAnswerManager(
                ArrayList(questions),
                ArrayList(answers),
                sectionHost.getAppState()
            )

    /**
     * Counts down the subclass timeout in milliseconds, e.g. a timeout of 60 gives 60000 ms; it is
     * started and continued through resume() in startQuestionTimer.
     */
    @JvmField
    protected var questionTimer: CountDownTimer2? = CountDownTimer2(
        getTimeoutSecondsForQuestion() * 1000,
        this, CountDownTimer2.TimerType.COUNT_DOWN,
        tickIntervalMillis,
        sectionTimeoutMillis
    )

    /**
     * addCallback clears this list before adding, so it holds at most one step: the most recent
     * one that can be replayed.
     */
    @JvmField internal val pendingCallbacks = ArrayList<() -> Any>()

    /**
     * Snapshot of the seconds already spent, taken at construction; the !! throws
     * NullPointerException if the app state has no elapsed time. updateElapsedTime adds the
     * timer's own seconds to this base.
     */
    private var timeElapsedSeconds: Long = answerManager.appState?.state?.timeElapsed!!

    open fun getTimerDurationMillis(): Long {
        return timerDurationMillis
    }

    fun getQuestionTimerLiveData(): MutableLiveData<Int> {
        return questionTimerLiveData
    }

    protected abstract fun getTimeoutSecondsForQuestion(): Long

    open fun getSectionTimeoutMillis(): Long {
        return 30 * 1000
    }

    protected open fun getTickIntervalMillis(): Long {
        return 10 * 1000
    }

    /**
     * completeSection runs on a background coroutine, so this returns the progress state at once
     * and SectionCompletedState is posted later by moveToNextSection.
     */
    open fun startSectionCompleteProgress(): BaseSectionState {
        completeSection()
        return SectionCompleteProgress.instance
    }

    /**
     * Only has an effect while the section is paused; see resumeSection.
     */
    override fun onStart() {
        resumeSection()
    }

    /**
     * Moves on from the current state: the next state is picked from the current one and
     * published. Waiting and unknown states are left as they are; a completed or empty section
     * completes, and otherwise a time-up takes priority.
     */
    fun requestNextState() {
        val type = currentState.type
        // Waiting and unknown states post nothing, so repeated calls leave the section where it
        // is.
        if (type == SectionStateType.WAITING || type == SectionStateType.UNKNOWN) {
            return
        }
        // A completed section, or an empty question list outside activity type 21, goes
        // straight to section completion; every other case falls through to the table.
        val sectionData = sectionHost.getAssessmentSection()
        // && binds tighter than ||, so the shortcut needs either complete == true, or no questions
        // with complete == false and a section type other than 21; a null complete never takes the
        // empty-list branch. Otherwise a due time-up, then an expired question timer, override the
        // table.
        val nextState: BaseSectionState = if (sectionData.complete == true ||
            questions.isEmpty() && sectionData.complete == false && sectionHost.getSectionType() != 21
        ) startSectionCompleteProgress() else getTimeUpState() ?: getTimeUpStateIfExpired() ?: when (type) {
            SectionStateType.INITIALIZATION, SectionStateType.PRE_START_PROGRESS_FAILURE -> showStartState()
            SectionStateType.TIME_UP -> getPreSectionCompleteState()
            SectionStateType.START -> startPreparation()
            // getQuestion(false) calls resolveState with refreshQuestions true, so this step never
            // fetches and only builds the first PreQuestionState.
            SectionStateType.START_PREPARATION -> getQuestion(false)
            SectionStateType.PRE_QUESTION, SectionStateType.PRE_QUESTION_FAILURE -> prepareQuestion()
            SectionStateType.QUESTION_PREPARATION -> resumeQuestionProgress()
            SectionStateType.QUESTION_PROGRESS -> enterWaitingState()
            SectionStateType.TBI_STATUS -> SubmitSuccessState.instance
            // The last question in a finished manager leads to pre-section completion; anything
            // else passes through the post-question state.
            SectionStateType.SUBMIT_SUCCESS ->
                if (!hasMoreQuestions() && answerManager.isFinished) getPreSectionCompleteState() else BaseSectionState.PostQuestionState.instance
            SectionStateType.POST_QUESTION ->
                if (!hasMoreQuestions() && answerManager.isFinished) getPreSectionCompleteState() else resolveState(true, false)
            SectionStateType.PRE_SECTION_COMPLETE -> startSectionCompleteProgress()
            // An error state carries the state it interrupted, and the section returns to it.
            SectionStateType.ERROR -> (currentState as BaseSectionState.ErrorState).previousState
            else -> WaitingState.instance
        }
        // Every chosen state, including one a helper already posted, is posted again here through
        // updateState.
        updateState(nextState)
    }

    /**
     * Called once the screen has shown that the answer was submitted: the section moves on.
     */
    fun onSubmitComplete() {
        requestNextState()
    }

    val sessionRepository: SessionRepository
        get() = sessionRepositoryI

    open fun moveToNextSection() {
        updateState(SectionCompletedState.instance)
        sectionHost.next()
    }

    protected open fun fetchQuestions(forceFetch: Boolean) {
        // Callers passing false get no extra post; resolveState already returns the fetch state
        // for requestNextState to post.
        if (forceFetch && currentState !is DynamicQuestionFetchState) {
            updateState(DynamicQuestionFetchState.instance)
        }
        sessionRepositoryI.fetchQuestions(sectionHost.getSessionId()).subscribe(
            { response ->
                if (response.success) {
                    // A non-empty list is appended to the manager's questions and saved before the
                    // first new question is posted; an empty list or non-list data ends the
                    // section.
                    if (response.data is List<*> && !(response.data as Collection<*>).isEmpty()) {
                        answerManager.questionList.addAll((response.data as List<Question>))
                        saveAnswerManager()
                        showPreQuestion(true, true)
                    } else {
                        updateState(getPreSectionCompleteState())
                    }
                } else {
                    Logger.INSTANCE.e(ViewUtils.toErrorMessage(response.error).toString())
                    // A failed fetch posts PreQuestionFailureState, which requestNextState maps
                    // back to question preparation.
                    updateState(
                        PreQuestionFailureState(
                            ViewUtils.toErrorMessage(response.error), true
                        )
                    )
                }
            },
            { throwable ->
                Logger.INSTANCE.e(throwable)
                // Transport errors use the throwable's message with -1 as the message's numeric
                // code.
                updateState(
                    PreQuestionFailureState(Message(throwable.localizedMessage, -1), true)
                )
            }
        ).also { disposables.add(it) }
    }

    open fun submitAnswer(answerPayload: AnswerPayload) {
        // Stops the question timer and posts SubmitProgressState before the request goes out.
        showSubmitProgress()
        disposables.add(
            answerRepositoryI.postAnswer(
                sectionHost.getSessionId(), answerPayload
            )
                .observeOn(Schedulers.io()).subscribe(
                    { response ->
                        if (response.success) {
                            // Unlike saveAnswer, this path records the answer with different
                            // flags, keeps no server answer and does not save the manager to the
                            // state handle.
                            answerManager.recordAnswer(answerPayload, false, true)
                            updateState(SubmitSuccessState.instance)
                        } else {
                            showSubmitFailure(ViewUtils.toErrorMessage(response.error))
                        }
                    },
                    { throwable ->
                        showSubmitFailure(
                            ViewUtils.getErrorMessage(throwable, getApplication<Application>())
                        )
                    }
                )
        )
    }

    protected open fun saveAnswer(answerPayload: AnswerPayload) {
        showSubmitProgress()
        disposables.add(
            answerRepositoryI.postAnswer(
                sectionHost.getSessionId(), answerPayload
            )
                .observeOn(Schedulers.io())
                .subscribe(
                    { response ->
                        if (response.success) {
                            // The posted answer is recorded, the server's Answer is appended to
                            // the manager, and the manager is saved so a recreated view model sees
                            // it, all before success is posted.
                            answerManager.recordAnswer(answerPayload, true, false)
                            val answerResponse =
                                response.data as Answer
                            answerManager.appendAnswer(answerResponse)
                            saveAnswerManager()
                            updateState(SubmitSuccessState.instance)
                        } else {
                            showSubmitFailure(ViewUtils.toErrorMessage(response.error))
                        }
                    },
                    { throwable ->
                        showSubmitFailure(
                            ViewUtils.getErrorMessage(throwable, getApplication<Application>())
                        )
                    }
                )
        )
    }

    /**
     * Opens the question picked in the question list, which the answer manager was pointed at:
     * it is shown as the next question, whatever state the section was in.
     */
    fun openPickedQuestion() {
        showPreQuestion(true, true)
    }

    /**
     * A dynamic section has its questions one at a time; only the server's empty answer ends it.
     */
    fun hasMoreQuestions(): Boolean {
        return sectionHost.isDynamicSection() || !answerManager.isLastQuestion
    }

    open fun startQuestion() {
        showQuestionProgress()
    }

    protected open fun pauseSection(message: Message) {
        // Pausing only applies to a running question; in any other state a network loss or stop
        // changes nothing.
        if (currentState.type == SectionStateType.QUESTION_PROGRESS) {
            questionTimer?.stop()
            questionTimer?.let { timer ->
                val timeElapsedMillis = timer.timeElapsedMillis
                // The elapsed time is captured at pause, so replaying the callback reports the
                // moment the question stopped.
                addCallback(pendingCallbacks) { onTimeElapsed(timeElapsedMillis) }
            }
            // PauseState keeps the interrupted state along with the message.
            updateState(PauseState(message, currentState))
        }
    }

    /**
     * Returns null when there is no question timer.
     */
    protected fun cancelQuestionTimer(): Unit? {
        return questionTimer?.stop()
    }

    open fun showStartState(): BaseSectionState {
        progressLiveData.postValue(
            progressLiveData.value?.let {
                // Built from the manager's current question number and question count, so the
                // start screen shows the position before any question opens.
                BaseSectionData.copy(it, answerManager.currentQuestionNumber, answerManager.questionList.size, 0L, 0L, 12)
            }
        )
        return StartState.instance
    }

    open fun prepareQuestion(): BaseSectionState {
        return getQuestionPreparationState()
    }

    open fun resumeQuestionProgress(): BaseSectionState {
        if (::questionPreparationTimer.isInitialized) {
            // Paused rather than cancelled here, unlike showQuestionProgress.
            questionPreparationTimer.pause()
        }
        startQuestionTimer()
        // Returned unposted; requestNextState posts it.
        return QuestionProgressState.instance
    }

    open fun enterWaitingState(): BaseSectionState {
        return WaitingState.instance
    }

    open fun getQuestion(viewQuestion: Boolean): BaseSectionState {
        return resolveState(viewQuestion, true)
    }

    open fun startPreparation(): BaseSectionState {
        // The question timer is held while the preparation coroutine runs on the main thread; once
        // that coroutine completes, backupTimer starts if one was set.
        questionTimer?.pause()
        GlobalScope.launch(Dispatchers.Main, block = SectionTimerCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
            .invokeOnCompletion { backupTimer?.start() }
        return StartPreparationState(questionDurationSecondsLiveData)
    }

    open fun resumeSection() {
        // Only a paused section resumes; the question timer continues and ResumeState is posted.
        if (currentState.type == SectionStateType.PAUSE) {
            startQuestionTimer()
            updateState(ResumeState())
        }
    }

    protected fun startQuestionTimer(): Unit? {
        return questionTimer?.let { timer ->
            timer.resume()
            Unit
        }
    }

    protected open fun runPendingCallback() {
        // Runs the single stored step and leaves it in the list, so it can be replayed again.
        val callback = pendingCallbacks.firstOrNull()
        if (callback != null) {
            callback.invoke()
        }
    }

    fun saveAnswerManager() {
        // Stored under the key read at construction, so a recreated view model restores this
        // manager.
        savedStateHandle["key_question_answer_manager"] = answerManager
    }

    open fun getTimeUpState(): BaseSectionState? {
        var state: BaseSectionState? = null
        // Section type 5 never times up through this check.
        if (sectionHost.getSectionType() != 5) {
            // Raw numbers are compared, e.g. elapsed 600 with duration 600 gives time-up; the !!
            // calls throw if the section or its duration is null.
            val timeElapsed = answerManager.appState?.state?.timeElapsed ?: 0L
            val timeLimit = sectionHost
                .getAssessmentSection()
                .assessmentSection!!.duration!!
            if (timeElapsed >= timeLimit) {
                val type = currentState.type
                // Time-up and completion states are excluded so a section already ending is not
                // sent back to time-up.
                if (type != SectionStateType.TIME_UP && type != SectionStateType.PRE_SECTION_COMPLETE &&
                    type != SectionStateType.SECTION_COMPLETED && type != SectionStateType.SECTION_COMPLETE_PROGRESS
                ) {
                    state = TimeUpState.instance
                }
            }
        }
        return state
    }

    protected fun updateState(state: BaseSectionState) {
        // The state is saved to the handle before it is posted, so an observer never sees a state
        // that a recreated view model would not restore.
        currentState = state
        Logger.INSTANCE.i(state.type.toString())
        if (currentState.type == SectionStateType.TIME_UP) {
            timeUpReached = true
        }
        savedStateHandle["key_current_state"] = currentState
        postResult(currentState)
    }

    override fun onTick(timeElapsed: Long) {
        Logger.INSTANCE.i("Updating time elapsed $timeElapsed")
        // The tick is stored as the replayable step and also handled now; onTimeElapsed does
        // nothing here unless a subclass overrides it.
        addCallback(pendingCallbacks) { onTimeElapsed(timeElapsed) }
        onTimeElapsed(timeElapsed)
    }

    protected open fun showPreQuestion(refreshQuestions: Boolean, viewQuestion: Boolean): BaseSectionState {
        // The current question moves forward in both branches, so each call advances one question.
        answerManager.advanceCurrentQuestion()
        saveAnswerManager()
        progressLiveData.postValue(
            progressLiveData.value?.let {
                BaseSectionData.copy(it, answerManager.currentQuestionNumber, answerManager.questionList.size, 0L, 0L, 12)
            }
        )
        if (refreshQuestions) {
            // With refreshQuestions the state is posted here and returned as currentState; without
            // it the state is only returned for the caller to post.
            updateState(
                PreQuestionState(
                    currentQuestionAnswer.first,
                    currentQuestionAnswer.second, viewQuestion
                )
            )
        } else {
            return PreQuestionState(
                currentQuestionAnswer.first,
                currentQuestionAnswer.second, viewQuestion
            )
        }
        return currentState
    }

    override fun onElapsedTimeUpdated(timeElapsed: Long) {
        // setValue applies the change immediately, which LiveData allows only on the main thread;
        // the same value is then posted again.
        progressLiveData.setValue(progressLiveData.value?.let { BaseSectionData.copy(it, 0, 0, timeElapsed, 0L, 11) })
        progressLiveData.postValue(progressLiveData.value)
    }

    protected open fun showQuestionProgress() {
        // The question timer continues and the preparation timer is cancelled before the progress
        // state is posted.
        startQuestionTimer()
        if (::questionPreparationTimer.isInitialized) {
            questionPreparationTimer.cancel()
        }
        updateState(QuestionProgressState.instance)
    }

    override fun onElapsedTimeTick(timeElapsed: Long) {
        progressLiveData.postValue(progressLiveData.value?.let { BaseSectionData.copy(it, 0, 0, timeElapsed, 0L, 11) })
    }

    protected open fun showSubmitFailure(message: Message) {
        updateState(SubmitFailureState(message))
    }

    protected open fun showSubmitProgress() {
        cancelQuestionTimer()
        updateState(SubmitProgressState.instance)
    }

    override fun onActionIntervalExpired(actionDurationMillis: Long) {
        Logger.INSTANCE.i("")
        // Posted straight to the LiveData without updateState, so currentState and the saved state
        // do not change and requestNextState carries on from the previous state.
        val state = ActionIntervalTimeUpState.instance
        getLiveData().postValue(state)
    }

    /**
     * Leaves the current question: the payload (no answer, status 1000) is posted as the question's
     * answer, and kept as the pending callback so an interrupted skip can be replayed.
     */
    open fun skip(answerPayload: AnswerPayload) {
        GlobalScope.launch(Dispatchers.IO, block = SkipSectionCoroutine(this, answerPayload, null) as suspend CoroutineScope.() -> Unit)
    }

    open fun submit(answerPayload: AnswerPayload) {
        GlobalScope.launch(Dispatchers.IO) {
            // The save is stored as the replayable step first, then run on an IO coroutine.
            addCallback(pendingCallbacks) { saveAnswer(answerPayload) }
            saveAnswer(answerPayload)
        }
    }

    override fun onTimeUp() {
        // The elapsed time is written to the app state before TimeUpState is saved and posted.
        updateElapsedTime()
        Logger.INSTANCE.i("")
        updateState(TimeUpState.instance)
    }

    protected open fun getTimeUpStateIfExpired(): BaseSectionState? {
        if (questionTimer != null && questionTimer!!.isFinished) {
            // Unlike getTimeUpState, SUBMIT_SUCCESS is also excluded, so an answer already
            // submitted moves on even when the timer has finished.
            if (currentState.type != SectionStateType.SUBMIT_SUCCESS &&
                currentState.type != SectionStateType.TIME_UP &&
                currentState.type != SectionStateType.PRE_SECTION_COMPLETE &&
                currentState.type != SectionStateType.SECTION_COMPLETED &&
                currentState.type != SectionStateType.SECTION_COMPLETE_PROGRESS
            ) {
                return TimeUpState.instance
            }
        }
        return null
    }

    override fun onTimerProgress(timeRemainingMillis: Long) {
        // Elapsed time is refreshed on every progress report, then the remaining millis are
        // posted.
        updateElapsedTime()
        progressLiveData.postValue(progressLiveData.value?.let { BaseSectionData.copy(it, 0, 0, 0L, timeRemainingMillis, 7) })
    }

    protected open fun updateElapsedTime() {
        val currentTimeElapsed =
            (questionTimer ?: throw NullPointerException()).timeElapsedMillis / 1000
        val totalTimeElapsed = timeElapsedSeconds + currentTimeElapsed
        answerManager.appState?.state?.timeElapsed = totalTimeElapsed
    }

    protected open fun addCallback(
        callbackList: MutableList<() -> Any>,
        zeroArgFunction: () -> Any
    ) {
        // Clearing first makes this a single-slot store: a new step replaces the old one.
        callbackList.clear()
        callbackList.add(zeroArgFunction)
    }

    protected open fun completeSection() {
        // Runs on an IO coroutine; the move to the next section is stored as the replayable step
        // and then run.
        GlobalScope.launch(Dispatchers.IO) {
            addCallback(
                pendingCallbacks
            ) { moveToNextSection() }
            moveToNextSection()
        }
    }

    val answerRepository: AnswerRepository2
        get() = answerRepositoryI

    @CallSuper
    override fun onCleared() {
        super.onCleared()
        // Disposes the connectivity subscriptions and cancels the question timer, so neither calls
        // back after the view model is cleared.
        networkMonitor?.disposables?.dispose()
        questionTimer?.cancel()
        Logger.INSTANCE.i("BSF : Destroyed")
    }

    /**
     * The first element is the current question and the second its answer, which may be null.
     */
    protected val currentQuestionAnswer: QuestionAnswerPair<Question, Answer?>
        get() {
            return answerManager.currentQuestionAnswer
        }

    override fun onNetworkAvailable() {
        resumeSection()
    }

    override fun onNetworkLost() {
        // Loss and unavailability pause with different messages; only a running question is
        // affected.
        pauseSection(Message(null, R.string.msg_no_internet))
    }

    override fun onNetworkLosing() {}

    override fun onNetworkUnavailable() {
        pauseSection(Message(null, R.string.msg_offline))
    }

    open fun getQuestionFiles(): List<PostFile>? {
        var files: List<PostFile>? = null
        // Null when the current question has no id.
        if (currentQuestionAnswer.first.questionId != null) {
            files = answerManager.getFilesForQuestion(currentQuestionAnswer.first.questionId!!)
        }
        return files
    }

    protected open val elapsedTime: Long
        get() = answerManager.appState?.state?.timeElapsed!!

    protected open fun resolveState(viewQuestion: Boolean, refreshQuestions: Boolean): BaseSectionState {
        // A dynamic section that is not refreshing stores and starts a fetch and returns the fetch
        // state for the caller to post; the fetch result later posts the next question or
        // completion.
        if (!refreshQuestions && sectionHost.isDynamicSection()) {
            addCallback(pendingCallbacks) { fetchQuestions(false) }
            fetchQuestions(false)
            return DynamicQuestionFetchState.instance
        }
        return showPreQuestion(false, viewQuestion)
    }

    protected fun getPreSectionCompleteState(): PreSectionCompleteState {
        // Timed and continuous-timer sections keep the timer running into pre-completion, unless
        // time-up was already reached.
        if (!timeUpReached && (sectionHost.isTimedSection() || sectionHost.isContinuousTimer())) {
            startQuestionTimer()
        }
        return PreSectionCompleteState.instance
    }

    override fun onStop2() {
        // Stopping the screen pauses a running question with the no-internet message.
        pauseSection(Message(null, R.string.msg_no_internet))
    }

    open fun getQuestionPreparationState(): BaseSectionState {
        val timerLimitSeconds =
            (getTimerDurationMillis() / 1000).toInt()
        // A fresh LiveData is made on each call, seeded with the preparation length in seconds,
        // e.g. 15000 ms gives 15.
        questionTimerLiveData = MutableLiveData(timerLimitSeconds)
        // The preparation timer is created on the main thread before it is started
        GlobalScope.launch {
            // The outer coroutine waits until QuestionTimerInit has run on the main thread, then
            // starts the preparation timer, while the state returns at once before the timer has
            // started.
            GlobalScope.launch(Dispatchers.Main, block = QuestionTimerInit(this@BaseSectionViewModel, null) as suspend CoroutineScope.() -> Unit).join()
            questionPreparationTimer.start()
        }
        return QuestionPreparationState(questionTimerLiveData)
    }

    override fun onDestroy() {
        // Destruction pauses a running question with the offline message.
        pauseSection(Message(null, R.string.msg_offline))
    }

    protected open fun onTimeElapsed(timeElapsed: Long) {}

    override fun onCancel() {}

    override fun onFinish() {}

    override fun getLiveData(): MutableLiveData<BaseSectionState> {
        // The first call creates the LiveData seeded with the current state.
        return stateLiveData.value
    }

    override fun onStop() {}

    companion object {
        private val DEFAULT_TIMER_TYPE = CountDownTimer2.TimerType.COUNT_DOWN
    }
}
