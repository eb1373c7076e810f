/*
 * Runs an automated recorded-answer section: it loads questions, creates a server answer for each
 * question, times preparation and answering, and passes recorded video files to a lazily built
 * AnswerUploader that has this view model as its listener. Each step reports progress by handing a
 * BaseSectionState to updateState. Long-lived requests go into the base disposables, while
 * per-question work goes into compositeDisposable, which resetToPreQuestion and resolveState
 * dispose and replace. For a question, prepareQuestion creates the answer, startPreparation leads
 * to preparation time, startRecording starts the question, stopRecording submits the file, and
 * finishSection posts every open answer id in one batch.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.seltevex.candidate.datasouce.remote.models.appsession.AppState;
import com.seltevex.candidate.datasouce.remote.models.appsession.answer.Answer;
import com.seltevex.candidate.datasouce.remote.models.appsession.question.Question;
import com.seltevex.candidate.datasouce.remote.models.core.assessmentsection.AssessmentSection;
import com.seltevex.candidate.engageapp.CandidateApplication;
import com.seltevex.candidate.engageapp.core.section.base.BaseSectionState;
import com.seltevex.android.sdk.proview.utils.viewmodelstates.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AutomatedSectionViewModel extends BaseSectionViewModel implements AnswerUploader.Listener {

    public boolean isRecordingStarted;
    public boolean isRecordingStopped;
    /**
     * When true, onTick drops ticks instead of forwarding them to the base class.
     */
    public boolean isTimeUpHandled;
    /**
     * Built on the first getRecorder call, with this view model as its listener.
     */
    public final Lazy<AnswerUploader> recorderLazy;
    /**
     * Holds per-question subscriptions; it is replaced after each dispose because a disposed
     * CompositeDisposable disposes anything added to it later.
     */
    public CompositeDisposable compositeDisposable;
    public long timeLimitMillis;
    /**
     * Set once the current question's answer is created (prepareQuestion), so the start that follows
     * leads to the question's preparation time instead of to the question.
     */
    public boolean answerPrepared;

    public AutomatedSectionViewModel(Application application, SavedStateHandle handle, CandidateSession session, List<Question> questionList, List<Answer> answerList) {
        super(application, handle, session, questionList, answerList);
        final class AnswerUploaderProvider extends Lambda<AnswerUploader> implements Function0<AnswerUploader> {
            @Override
            public AnswerUploader invoke() {
                return new AnswerUploader(AutomatedSectionViewModel.this);
            }

            public AnswerUploaderProvider() {
                super(0);
            }
        }
        this.recorderLazy = LazyKt.lazy(new AnswerUploaderProvider());
        this.compositeDisposable = new CompositeDisposable();
        AssessmentSection assessmentSection = session.getAssessmentSection().assessmentSection;
        // The limit is widened to long before the multiply, so 90 seconds gives 90000 ms without
        // int overflow; with no section it falls back to 15000 ms.
        this.timeLimitMillis = assessmentSection != null ? (long) assessmentSection.timeLimitSeconds * 1000 : 15000L;
    }

    /**
     * Fetches the question list on the io scheduler and branches on the response: a non-empty list
     * is appended and persisted before the pre-question screen shows, a successful but empty or
     * null list goes straight to the pre-section-complete state, and a failed response or an error
     * shows a pre-question failure.
     */
    public static final void loadQuestion(AutomatedSectionViewModel viewModel) {
        SessionRepository sessionRepositoryI = viewModel.getSessionRepository();
        String token = viewModel.sectionHost.getSessionId();
        Integer sectionId = viewModel.sectionHost.getAssessmentSection().sectionId;
        // Throws NullPointerException before any request when the section has no id.
        Objects.requireNonNull(sectionId);
        Disposable subscribe = sessionRepositoryI.fetchQuestions(token).subscribeOn(Schedulers.io()).subscribe(response -> {
            if (response.success && response.data != null && !response.data.isEmpty()) {
                viewModel.answerManager.questionList.addAll(response.data);
                viewModel.saveAnswerManager();
                viewModel.showPreQuestion(true, true);
            } else if (response.success) {
                viewModel.updateState(viewModel.getPreSectionCompleteState());
            } else {
                showPreQuestionFailure(viewModel, ViewUtils.toErrorMessage(response.error));
            }
        }, throwable -> showPreQuestionFailure(viewModel, ViewUtils.getErrorMessage(throwable, viewModel.getApplication())));
        // Kept in the base disposables, so a question reset does not cancel the fetch.
        viewModel.disposables.add(subscribe);
    }

    /**
     * Tears down the current attempt in the same order as resolveState, finishing the uploader and
     * dropping per-question subscriptions, then shows the current question and answer again.
     */
    public static final void resetToPreQuestion(AutomatedSectionViewModel viewModel) {
        viewModel.getRecorder().tryFinish();
        viewModel.compositeDisposable.dispose();
        viewModel.compositeDisposable = new CompositeDisposable();
        viewModel.updateState(new BaseSectionState.PreQuestionState((Question) viewModel.getCurrentQuestionAnswer().first, (Answer) viewModel.getCurrentQuestionAnswer().second, true));
    }

    /**
     * Stops the timer and shows the pre-submit state before queuing, so the screen changes even
     * when the current answer or its id is null and nothing gets enqueued.
     */
    public static final void submitRecording(AutomatedSectionViewModel viewModel, String filePath) {
        CountDownTimer2 countDownTimer2 = viewModel.questionTimer;
        if (countDownTimer2 != null) {
            countDownTimer2.stop();
        }
        viewModel.updateState(BaseSectionState.PreSubmitState.instance);
        Answer answer = (Answer) viewModel.getCurrentQuestionAnswer().second;
        if (answer != null) {
            Number answerIdNumber = answer.id;
            if (answerIdNumber != null) {
                int answerId = answerIdNumber.intValue();
                AnswerUploader recorder = viewModel.getRecorder();
                String authToken = viewModel.sectionHost.getSessionId();
                recorder.enqueue(authToken, answerId, filePath);
                recorder.finishRequested = true;
            }
        }
    }

    /**
     * Picks a progress state first: a pending current answer gives SectionCompleteProgress, no
     * pending answer and no earlier answers ends at SubmitSuccess without a request, otherwise
     * SubmitProgress. It then posts the ids of the earlier answers plus the pending current one;
     * for earlier ids 4 and 5 and a pending current 6 the batch is [4, 5, 6].
     */
    public static final void finishSection(AutomatedSectionViewModel viewModel) {
        ArrayList answersToUpload = viewModel.answerManager.getAnswersBeforeCurrent();
        if (viewModel.answerManager.isCurrentAnswerPending()) {
            CountDownTimer2 countDownTimer2 = viewModel.questionTimer;
            if (countDownTimer2 != null) {
                countDownTimer2.cancel();
            }
            viewModel.updateState(BaseSectionState.SectionCompleteProgress.instance);
        } else {
            if (answersToUpload.isEmpty()) {
                CountDownTimer2 countDownTimer2 = viewModel.questionTimer;
                if (countDownTimer2 != null) {
                    countDownTimer2.cancel();
                }
                viewModel.updateState(BaseSectionState.SubmitSuccessState.instance);
                return;
            }
            CountDownTimer2 countDownTimer2 = viewModel.questionTimer;
            if (countDownTimer2 != null) {
                countDownTimer2.cancel();
            }
            viewModel.cancelQuestionTimer();
            viewModel.updateState(BaseSectionState.SubmitProgressState.instance);
        }
        // Without a current answer or answer id no batch is posted and the generic error state is
        // shown, even if earlier answers exist.
        Answer answer = (Answer) viewModel.getCurrentQuestionAnswer().second;
        if (answer != null) {
            Number currentAnswerId = answer.id;
            if (currentAnswerId != null) {
                currentAnswerId.intValue();
                if (viewModel.answerManager.isCurrentAnswerPending()) {
                    Object currentAnswer = viewModel.getCurrentQuestionAnswer().second;
                    Objects.requireNonNull(currentAnswer);
                    answersToUpload.add(currentAnswer);
                }
                AnswerRepository2 answerRepositoryI = viewModel.getAnswerRepository();
                ArrayList<Integer> finalAnswers = new ArrayList<>();
                for (Answer pendingAnswer : (ArrayList<Answer>) answersToUpload) {
                    Integer answerId = pendingAnswer.id;
                    // Answers without an id are left out of the batch.
                    if (answerId != null) {
                        finalAnswers.add(answerId);
                    }
                }
                Single<ApiResponse<List<AnswerModel>>> saveAnswersSingle = answerRepositoryI.postAnswersBatch(viewModel.sectionHost.getSessionId(), finalAnswers);
                if (saveAnswersSingle != null) {
                    Disposable subscribe = saveAnswersSingle.subscribe(response -> {
                        if (response.success) {
                            viewModel.updateState(BaseSectionState.SubmitSuccessState.instance);
                        } else {
                            // currentState is read when the response arrives, so the error wraps
                            // whatever state is shown at that moment.
                            viewModel.updateState(new BaseSectionState.ErrorState(viewModel.currentState, ViewUtils.toErrorMessage(response.error)));
                        }
                    }, throwable -> viewModel.updateState(new BaseSectionState.ErrorState(viewModel.currentState, ViewUtils.getErrorMessage(throwable, viewModel.getApplication()))));
                    // Added to the per-question container, so a reset or resolveState before the
                    // response arrives drops the result.
                    viewModel.compositeDisposable.add(subscribe);
                    return;
                }
                viewModel.updateState(new BaseSectionState.ErrorState(viewModel.currentState,
                        new Message(null, com.seltevex.candidate.reliance.R.string.something_went_wrong_please_try_again)));
                return;
            }
        }
        viewModel.updateState(new BaseSectionState.ErrorState(viewModel.currentState,
                new Message(null, com.seltevex.candidate.reliance.R.string.something_went_wrong_please_try_again)));
    }

    public static final void showPreQuestionFailure(AutomatedSectionViewModel viewModel, Message message) {
        viewModel.updateState(new BaseSectionState.PreQuestionFailureState(message, false));
    }

    @Override
    public long getTimerDurationMillis() {
        return timeLimitMillis;
    }

    @Override
    public BaseSectionState startSectionCompleteProgress() {
        return BaseSectionState.SectionCompleteProgress.instance;
    }

    /**
     * Only a question in progress can be paused; in other states the call does nothing. The paused
     * timer is resumed after getSectionTimeoutMillis (30000 ms) on the main thread, but only if
     * the section is still paused then.
     */
    @Override
    public void pauseSection(Message message) {
        if (currentState.type == SectionStateType.QUESTION_PROGRESS) {
            CountDownTimer2 countDownTimer2 = this.questionTimer;
            if (countDownTimer2 != null) {
                countDownTimer2.pause();
            }
            if (this.questionTimer != null) {
                // Resumes the question once the pause is still active when the delay runs out.
                final class ResumeAction implements Runnable {
                    @Override
                    public void run() {
                        AutomatedSectionViewModel viewModel = AutomatedSectionViewModel.this;
                        if (viewModel.currentState.type == SectionStateType.PAUSE) {
                            viewModel.startQuestionTimer();
                            viewModel.updateState(BaseSectionState.QuestionProgressState.instance);
                        }
                    }
                }
                AndroidSchedulers.mainThread().scheduleDirect(new ResumeAction(), getSectionTimeoutMillis(), TimeUnit.MILLISECONDS);
            }
            // The pause state keeps the state it interrupted.
            updateState(new BaseSectionState.PauseState(message, currentState));
        }
    }

    /**
     * Returns a progress state at once while the answer is created on the io scheduler; the
     * response later replaces that state with either the start state, after the new answer is
     * appended, persisted and answerPrepared is set, or a pre-question failure.
     */
    @Override
    public BaseSectionState prepareQuestion() {
        AnswerRepository2 answerRepositoryI = getAnswerRepository();
        String token = sectionHost.getSessionId();
        Integer questionId = ((Question) getCurrentQuestionAnswer().first).questionId;
        // Throws NullPointerException synchronously, before any request, when the current question
        // has no id.
        Objects.requireNonNull(questionId);
        Disposable subscribe = answerRepositoryI.postAnswer(token, new AnswerPayload(questionId, null, null, Integer.valueOf(1000), null)).subscribeOn(Schedulers.io()).subscribe(new Consumer<ApiResponse<Answer>>() {
            @Override
            public void accept(ApiResponse<Answer> result) {
                // Any exception while storing the answer is logged and shown as a pre-question
                // failure rather than reaching the error consumer.
                try {
                    if (result.success) {
                        AutomatedSectionViewModel.this.answerManager.appendAnswer((Answer) result.data);
                        AutomatedSectionViewModel.this.saveAnswerManager();
                        AutomatedSectionViewModel.this.answerPrepared = true;
                        BaseSectionViewModel viewModel = AutomatedSectionViewModel.this;
                        viewModel.updateState(viewModel.showStartState());
                    } else {
                        Logger.INSTANCE.e(result.toString());
                        AutomatedSectionViewModel.showPreQuestionFailure(AutomatedSectionViewModel.this, ViewUtils.toErrorMessage(result.error));
                    }
                } catch (Exception e) {
                    Logger.INSTANCE.e(e);
                    AutomatedSectionViewModel viewModel = AutomatedSectionViewModel.this;
                    AutomatedSectionViewModel.showPreQuestionFailure(viewModel, ViewUtils.getErrorMessage(e, getApplication()));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                Logger.INSTANCE.e(error);
                AutomatedSectionViewModel viewModel = AutomatedSectionViewModel.this;
                AutomatedSectionViewModel.showPreQuestionFailure(viewModel, ViewUtils.getErrorMessage(error, getApplication()));
            }
        });
        disposables.add(subscribe);
        Message message = new Message(null, com.seltevex.candidate.reliance.R.string.please_wait);
        return new BaseSectionState.PreQuestionProgressState(message);
    }

    /**
     * The section starts at its question; a question whose answer is made starts with its
     * preparation time, after which the recording starts.
     */
    @Override
    public BaseSectionState startPreparation() {
        // The flag is cleared on use, so only the first start after an answer is created goes
        // through preparation; later starts go straight to the question.
        if (answerPrepared) {
            answerPrepared = false;
            return getQuestionPreparationState();
        }
        return getQuestion(false);
    }

    /**
     * With retakes allowed the candidate waits on the pre-submit screen; otherwise the timer is
     * cancelled and submission progress is shown.
     */
    @Override
    public BaseSectionState enterWaitingState() {
        BaseSectionState baseSectionState;
        if (sectionHost.isRetakeAllowed()) {
            baseSectionState = BaseSectionState.PreSubmitState.instance;
        } else {
            cancelQuestionTimer();
            baseSectionState = BaseSectionState.SubmitProgressState.instance;
        }
        return baseSectionState;
    }

    /**
     * Goes through resolveState, so the uploader is finished, per-question subscriptions are
     * dropped and the timer is cancelled first.
     */
    public BaseSectionState finishQuestion() {
        return resolveState(true, true);
    }

    // Time is up once the elapsed time reaches the question timeout, unless the section is already past the question.
    @Override
    public BaseSectionState getTimeUpState() {
        // Sections of type 5 never report time up from this check.
        if (sectionHost.getSectionType() != 5) {
            AppState appState = answerManager.appState;
            AppState.State state;
            long elapsed;
            if (appState != null && (state = appState.state) != null) {
                elapsed = state.timeElapsed;
            } else {
                // A missing app state counts as zero elapsed time, which never reaches a positive
                // timeout.
                elapsed = 0L;
            }
            // With a question timeout of 120, an elapsed value of 120 in QUESTION_PROGRESS yields
            // TimeUpState, while the same value on PRE_SUBMIT yields null because states past or
            // outside the question are excluded.
            if (elapsed >= getTimeoutSecondsForQuestion()) {
                SectionStateType type = currentState.type;
                if (type != SectionStateType.SUBMIT_SUCCESS && type != SectionStateType.PRE_SUBMIT && type != SectionStateType.TBI_STATUS && type != SectionStateType.POST_QUESTION
                        && type != SectionStateType.PRE_QUESTION && type != SectionStateType.TIME_UP && type != SectionStateType.PRE_SECTION_COMPLETE
                        && type != SectionStateType.SECTION_COMPLETED && type != SectionStateType.SECTION_COMPLETE_PROGRESS) {
                    return BaseSectionState.TimeUpState.instance;
                }
            }
        }
        return null;
    }

    @Override
    public void onTick(long j) {
        // Each tick is passed to the base on the io scheduler until time up has been handled.
        if (!isTimeUpHandled) {
            Schedulers.io().scheduleDirect(() -> super.onTick(j));
        }
    }

    /**
     * Uses LiveData.postValue, which may be called from any thread and delivers the state on the
     * main thread.
     */
    @Override
    public void onActionIntervalExpired(long j) {
        Logger.INSTANCE.i("onSecondaryTimeInterval");
        BaseSectionState.ActionIntervalTimeUpState state = BaseSectionState.ActionIntervalTimeUpState.instance;
        getLiveData().postValue(state);
    }

    /**
     * Unlike getTimeUpState, this checks only whether the question timer has finished, then
     * applies the same list of excluded states.
     */
    @Override
    public BaseSectionState getTimeUpStateIfExpired() {
        CountDownTimer2 countDownTimer2 = this.questionTimer;
        if (countDownTimer2 != null && countDownTimer2.isFinished()) {
            SectionStateType type = currentState.type;
            if (type != SectionStateType.SUBMIT_SUCCESS && type != SectionStateType.PRE_SUBMIT && type != SectionStateType.TBI_STATUS && type != SectionStateType.POST_QUESTION
                    && type != SectionStateType.PRE_QUESTION && type != SectionStateType.TIME_UP && type != SectionStateType.PRE_SECTION_COMPLETE
                    && type != SectionStateType.SECTION_COMPLETED && type != SectionStateType.SECTION_COMPLETE_PROGRESS) {
                return BaseSectionState.TimeUpState.instance;
            }
        }
        return null;
    }

    /**
     * Uploader callback; the ids are ignored and the upload service is scheduled on every save.
     */
    @Override
    public void onAnswerSaved(int questionId, int answerId) {
        CandidateApplication.Accessors.scheduleUploadService();
    }

    /**
     * Queues the file on the io scheduler without stopping the timer, changing state or marking
     * the uploader to finish, unlike submitRecording; nothing is queued without a current answer
     * id.
     */
    public final void saveInterviewVideo(String filePath) {
        Schedulers.io().scheduleDirect(() -> {
            AutomatedSectionViewModel viewModel = AutomatedSectionViewModel.this;
            String path = filePath;
            Answer answer = (Answer) viewModel.getCurrentQuestionAnswer().second;
            if (answer != null) {
                Number answerIdNumber = answer.id;
                if (answerIdNumber != null) {
                    int answerId = answerIdNumber.intValue();
                    viewModel.getRecorder().enqueue(viewModel.sectionHost.getSessionId(), answerId, path);
                }
            }
        });
    }

    /**
     * Disposes the per-question subscriptions after the base cleanup.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        compositeDisposable.dispose();
    }

    /**
     * Runs submitRecording on the io scheduler, so the timer stop and state update happen off the
     * calling thread.
     */
    public final void stopRecording(String filePath) {
        Schedulers.io().scheduleDirect(() -> submitRecording(this, filePath));
    }

    /**
     * Ends the preparation countdown early and puts the question in progress, which starts the
     * recording on screen.
     */
    public final void startRecording() {
        startQuestion();
    }

    /**
     * Drops the recording of the current question and shows the question again.
     */
    public final void retakeAnswer() {
        resetToPreQuestion(this);
    }

    /**
     * Submits the answers still open and moves on. The submission is kept as the pending callback,
     * so it can be replayed after an interruption.
     */
    public final void submitAndMoveToNextQuestion() {
        addCallback(pendingCallbacks, () -> {
            finishSection(this);
            return kotlin.Unit.INSTANCE;
        });
        finishSection(this);
    }

    /**
     * Throws NullPointerException when the section or its question timeout is missing.
     */
    @Override
    public long getTimeoutSecondsForQuestion() {
        AssessmentSection assessmentSection = sectionHost.getAssessmentSection().assessmentSection;
        Objects.requireNonNull(assessmentSection);
        Integer timeout = assessmentSection.questionTimeoutSeconds;
        Objects.requireNonNull(timeout);
        return timeout.intValue();
    }

    /**
     * Ends the current attempt before the base picks the next state: finish the uploader, drop
     * per-question subscriptions with a fresh container, then cancel the timer.
     */
    @Override
    public BaseSectionState resolveState(boolean z, boolean z2) {
        getRecorder().tryFinish();
        compositeDisposable.dispose();
        this.compositeDisposable = new CompositeDisposable();
        CountDownTimer2 countDownTimer2 = this.questionTimer;
        if (countDownTimer2 != null) {
            countDownTimer2.cancel();
        }
        return super.resolveState(z, z2);
    }

    @Override
    public long getSectionTimeoutMillis() {
        return 30000L;
    }

    /**
     * Empty, so the elapsed-time update does nothing for this section.
     */
    @Override
    public void updateElapsedTime() {
    }

    public final AnswerUploader getRecorder() {
        return recorderLazy.getValue();
    }

    /**
     * A 5 ms interval, so onTick hands very frequent ticks to the io scheduler.
     */
    @Override
    public long getTickIntervalMillis() {
        return 5L;
    }
}
